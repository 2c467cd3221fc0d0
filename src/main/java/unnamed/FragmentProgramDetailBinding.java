/*
 * Keeps a program detail screen's views in step with seven observable values of a view model: plan
 * name, music name, play state, music visibility, edit visibility, offline text and list
 * visibility. The constructor maps the inflated view tree into fields and marks everything dirty.
 * Observable changes and setVm then OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-registers listeners on each
 * affected observable, reads its current value and pushes it into only the views whose bits were
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.plan.Plan;
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentProgramDetailBinding
  extends BaseFragmentBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout view ids to slots in the array built by mapBindings; these views carry ids but no
   * bound expressions, so they are only looked up, never updated.
   */
  public static final SparseIntArray sViewsWithIds;
  /*
   * Bits 0x1..0x40 mark the view model's observables (in local field id order),
   * 0x80 the view model itself and 0x100 a full rebind.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout musicLayout;
  public final TextView musicNameText;
  
  /**
   * Fills slots 8 to 13; slots 0 to 7 are the bound views that the private constructor untags.
   */
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.galmelix.cmsmobile.data.R.id.toolbar, 8);
    sViewsWithIds.put(2131362345, 9);
    sViewsWithIds.put(2131362267, 10);
    sViewsWithIds.put(2131362264, 11);
    sViewsWithIds.put(2131362871, 12);
    sViewsWithIds.put(2131362365, 13);
  }
  
  public FragmentProgramDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 14 is the total slot count, one for each index 0 to 13 read by the private constructor.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, sIncludes, sViewsWithIds));
  }
  
  private FragmentProgramDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 7 tells the base binding how many observable fields it tracks, matching local field ids 0 to
    // 6 used in onFieldChange and executeBindings.
    super(paramDataBindingComponent, paramView, 7, (FrameLayout)paramArrayOfObject[11], (FrameLayout)paramArrayOfObject[10], (ImageView)paramArrayOfObject[9], (ImageView)paramArrayOfObject[13], (ImageView)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[7], (Toolbar)paramArrayOfObject[8], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[1]);
    this.ivMusicPlay.setTag(null);
    this.contentLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.contentLayout.setTag(null);
    this.musicLayout = ((RelativeLayout)paramArrayOfObject[2]);
    this.musicLayout.setTag(null);
    this.musicNameText = ((TextView)paramArrayOfObject[3]);
    this.musicNameText.setTag(null);
    this.rv.setTag(null);
    this.tvModify.setTag(null);
    this.tvOffline.setTag(null);
    this.planNameLabel.setTag(null);
    setRootTag(paramView);
    // Sets the full-rebind bit and schedules the first executeBindings, so every bound view gets a
    // value even before a view model is set; with no view model the texts and visibilities are
    // given null.
    invalidateAll();
  }
  
  /**
   * Field id 0 is the whole-value change; only that sets bit 0x4 and returns true so the base
   * class schedules a rebind, while any other id is ignored. The lock matches the one
   * executeBindings uses to read and clear the flags.
   */
  private boolean onChangeVmMusicIsPlay(ObservableBoolean2 paramObservableBoolean2, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeVmMusicName(NonNullStringLiveData paramNonNullStringLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeVmOffonText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeVmOpenListFlag(ObservableField<Boolean> paramObservableField, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Only a change reported on the field itself sets bit 0x2, so getName() is read again only when
   * the Plan value is replaced or re-announced.
   */
  private boolean onChangeVmPlan(ObservableField<Plan> paramObservableField, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeVmShowEdit(ObservableBoolean2 paramObservableBoolean2, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeVmShowMusic(ObservableBoolean2 paramObservableBoolean2, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    // Snapshot and clear happen in one locked step, so a change arriving after the clear sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    FragmentProgramDetailViewModel localFragmentProgramDetailViewModel = this.mVm;
    Boolean showEditValue;
    String offonTextValue;
    String planName;
    boolean musicIsPlayValue;
    Boolean openListFlagValue;
    String musicNameValue;
    Boolean showMusicValue;
    // 0x1FF covers every bit in use; when none is set, nothing is read and every apply step below
    // is skipped as well.
    if ((0x1FF & l) != 0L)
    {
      // Each read mask joins the observable's own bit with 0x80 and 0x100. Example: after setVm, l
      // = 0x80, and 0x80 & 0x181 is non-zero, so showMusic is fetched from the new view model; a
      // lone plan change gives l = 0x2, and 0x2 & 0x181 = 0, so this block is skipped.
      if ((l & 0x181) != 0L)
      {
        ObservableBoolean2 showMusic;
        if (localFragmentProgramDetailViewModel != null) {
          showMusic = localFragmentProgramDetailViewModel.getShowMusic();
        } else {
          showMusic = null;
        }
        // Registering on every pass moves the listener in slot 0 to whatever observable the
        // current view model returns, or drops it when that is null.
        updateLiveDataRegistration(0, showMusic);
        if (showMusic != null) {
          showMusicValue = showMusic.getValue();
        } else {
          showMusicValue = null;
        }
      }
      else
      {
        showMusicValue = null;
      }
      if ((l & 0x182) != 0L)
      {
        ObservableField<Plan> planField;
        if (localFragmentProgramDetailViewModel != null) {
          planField = localFragmentProgramDetailViewModel.getPlan();
        } else {
          planField = null;
        }
        updateRegistration(1, planField);
        Plan plan;
        if (planField != null) {
          plan = planField.get();
        } else {
          plan = null;
        }
        // A null field or null Plan yields a null name, which is then written to planNameLabel.
        if (plan != null) {
          planName = plan.getName();
        } else {
          planName = null;
        }
      }
      else
      {
        planName = null;
      }
      if ((l & 0x184) != 0L)
      {
        ObservableBoolean2 musicIsPlay;
        if (localFragmentProgramDetailViewModel != null) {
          musicIsPlay = localFragmentProgramDetailViewModel.getMusicIsPlay();
        } else {
          musicIsPlay = null;
        }
        updateLiveDataRegistration(2, musicIsPlay);
        // safeUnbox turns a missing observable or a null value into false, so ivMusicPlay ends up
        // deselected instead of failing on unboxing.
        musicIsPlayValue = ViewDataBinding.safeUnbox(musicIsPlay != null ? musicIsPlay.getValue() : null);
      }
      else
      {
        musicIsPlayValue = false;
      }
      if ((l & 0x188) != 0L)
      {
        NonNullStringLiveData musicName;
        if (localFragmentProgramDetailViewModel != null) {
          musicName = localFragmentProgramDetailViewModel.getMusicName();
        } else {
          musicName = null;
        }
        updateLiveDataRegistration(3, musicName);
        if (musicName != null) {
          musicNameValue = musicName.getValue();
        } else {
          musicNameValue = null;
        }
      }
      else
      {
        musicNameValue = null;
      }
      if ((l & 0x190) != 0L)
      {
        ObservableBoolean2 showEdit;
        if (localFragmentProgramDetailViewModel != null) {
          showEdit = localFragmentProgramDetailViewModel.getShowEdit();
        } else {
          showEdit = null;
        }
        updateLiveDataRegistration(4, showEdit);
        if (showEdit != null) {
          showEditValue = showEdit.getValue();
        } else {
          showEditValue = null;
        }
      }
      else
      {
        showEditValue = null;
      }
      if ((l & 0x1A0) != 0L)
      {
        ObservableField<String> offonText;
        if (localFragmentProgramDetailViewModel != null) {
          offonText = localFragmentProgramDetailViewModel.getOffonText();
        } else {
          offonText = null;
        }
        updateRegistration(5, offonText);
        if (offonText != null) {
          offonTextValue = offonText.get();
        } else {
          offonTextValue = null;
        }
      }
      else
      {
        offonTextValue = null;
      }
      if ((l & 0x1C0) != 0L)
      {
        ObservableField<Boolean> openListFlag;
        if (localFragmentProgramDetailViewModel != null) {
          openListFlag = localFragmentProgramDetailViewModel.getOpenListFlag();
        } else {
          openListFlag = null;
        }
        updateRegistration(6, openListFlag);
        if (openListFlag != null) {
          openListFlagValue = openListFlag.get();
        } else {
          openListFlagValue = null;
        }
      }
      else
      {
        openListFlagValue = null;
      }
    }
    else
    {
      // Reached only when no bit of 0x1FF is set; these defaults satisfy definite assignment and
      // are never applied, because every apply step tests the same bits.
      musicNameValue = null;
      openListFlagValue = null;
      showEditValue = null;
      offonTextValue = null;
      musicIsPlayValue = false;
      showMusicValue = null;
      planName = null;
    }
    // Views are written only for the bits that were set, so one observable change touches just its
    // own view; each mask repeats the one used when reading that value.
    if ((l & 0x184) != 0L) {
      DataBindingCommonUtil.setSelected(this.ivMusicPlay, musicIsPlayValue);
    }
    if ((l & 0x181) != 0L) {
      ViewAdapter.isVisible(this.musicLayout, showMusicValue);
    }
    if ((l & 0x188) != 0L) {
      TextViewBindingAdapter.setText(this.musicNameText, musicNameValue);
    }
    if ((l & 0x1C0) != 0L) {
      ViewAdapter.isVisible(this.rv, openListFlagValue);
    }
    if ((l & 0x190) != 0L) {
      ViewAdapter.isVisible(this.tvModify, showEditValue);
    }
    if ((l & 0x1A0) != 0L) {
      TextViewBindingAdapter.setText(this.tvOffline, offonTextValue);
    }
    if ((l & 0x182) != 0L) {
      TextViewBindingAdapter.setText(this.planNameLabel, planName);
    }
  }
  
  /**
   * Reports whether any dirty bit still awaits executeBindings, read under the same lock the
   * setters use.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Replaces rather than ORs the flags: 0x100 alone suffices, since every mask in executeBindings
   * includes it.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 256L;
    }
    requestRebind();
  }
  
  /**
   * The first argument is the local field id given to updateRegistration or
   * updateLiveDataRegistration in executeBindings, so these cases must stay aligned with those
   * slots; ids outside 0 to 6 return false.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeVmShowMusic((ObservableBoolean2)paramObject, paramInt2);
    case 1: 
      return onChangeVmPlan((ObservableField)paramObject, paramInt2);
    case 2: 
      return onChangeVmMusicIsPlay((ObservableBoolean2)paramObject, paramInt2);
    case 3: 
      return onChangeVmMusicName((NonNullStringLiveData)paramObject, paramInt2);
    case 4: 
      return onChangeVmShowEdit((ObservableBoolean2)paramObject, paramInt2);
    case 5: 
      return onChangeVmOffonText((ObservableField)paramObject, paramInt2);
    case 6: 
      return onChangeVmOpenListFlag((ObservableField)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  /**
   * Only variable id 10 is accepted, the same id setVm announces through notifyPropertyChanged;
   * any other id returns false.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (10 == paramInt)
    {
      setVm((FragmentProgramDetailViewModel)paramObject);
      return true;
    }
    return false;
  }
  
  /**
   * Bit 0x80 is part of every read mask, so the next pass fetches all seven observables from the
   * new view model and re-registers their listeners; a null view model drops them and gives the
   * bound views null or false.
   */
  @Override
  public void setVm(FragmentProgramDetailViewModel paramFragmentProgramDetailViewModel)
  {
    this.mVm = paramFragmentProgramDetailViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(10);
    // requestRebind schedules executeBindings rather than running it at once, so changes made
    // before that pass are folded into one.
    super.requestRebind();
  }
}
