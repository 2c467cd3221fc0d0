/*
 * Binds one list row's views to a VoiceItemModel and an ObservableBoolean2 check-mode flag.
 * Setters and change callbacks record which input changed as bits in dirtyFlags and request a
 * rebind: 0x1 for the item, 0x2 for the check mode and 0x4 for a full refresh. executeBindings
 * later takes and clears those bits under the object lock. It then pushes only the affected values
 * into the views. The constructor maps the view tree into an eight-slot array, clears binding tags
 * on the bound views and calls invalidateAll so the first pass writes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MaterialItemBinding5 extends ItemVideoMaterialBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each of four view ids to its slot in the bindings array; slots 0 to 3 hold the views
   * whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131362261, 4);
    viewsWithIds.put(com.galmelix.cmsmobile.data.R.id.iv_image, 5);
    viewsWithIds.put(2131362368, 6);
    viewsWithIds.put(2131362067, 7);
  }

  // views
  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView statusImage;
  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  public MaterialItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects eight views, one per slot index used by the private constructor, before that
    // constructor unpacks them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, viewsWithIds));
  }

  private MaterialItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings)
      {
    // The literal 2 is the count of observed inputs, matching local field ids 0 for the item and 1
    // for the check mode.
    super(bindingComponent, root, 2
        , (View) bindings[7]
        , (FrameLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        );
    // Tags that located views during mapping are cleared once each view has been captured.
    this.rootLayout.setTag(null);
    this.indicatorView = (View) bindings[1];
    this.indicatorView.setTag(null);
    this.statusImage = (ImageView) bindings[3];
    this.statusImage.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, and 0x4 lies inside both the 0x5 and 0x6 masks, so the next
        // pass rebinds the item views and the check-mode view alike.
        dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Variable id 4 routes to setM and id 1 to setCheckMode; any other id returns false so the
    // caller knows it was not handled here.
    boolean variableSet = true;
    if (4 == variableId) {
      setM((VoiceItemModel) variable);
    }
    else if (1 == variableId) {
      setCheckMode((ObservableBoolean2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable VoiceItemModel VoiceItem) {
    // Registering under local field 0 makes later change notices from this item reach onChangeM
    // through onFieldChange.
    updateRegistration(0, VoiceItem);
    this.mVoiceItem = VoiceItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setCheckMode(@Nullable ObservableBoolean2 CheckMode) {
    // Uses local field 1, which onFieldChange routes to onChangeCheckMode.
    updateLiveDataRegistration(1, CheckMode);
    this.mCheckMode = CheckMode;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeM((VoiceItemModel) object, fieldId);
      case 1 :
        return onChangeCheckMode((ObservableBoolean2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(VoiceItemModel VoiceItem, int fieldId) {
    // Only fieldId 0, a change of the whole object, marks the item dirty; any other field id is
    // reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckMode(ObservableBoolean2 CheckMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive mid-pass set fresh bits for
      // a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean checkModeGetValue = null;
    boolean voiceItemPlaying = false;
    boolean voiceItemChecked = false;
    CmsMaterialInfo voiceItemMaterialInfo = null;
    java.lang.String voiceItemMaterialInfoOriginalFilename = null;
    VoiceItemModel voiceItem = mVoiceItem;
    ObservableBoolean2 checkModeJavaLangObjectNullable = null;
    checkModeJavaLangObjectNullable = mCheckMode;

    // Mask 0x5 covers the item bit and the full-refresh bit; after setM alone the flags are 0x1,
    // so this block runs and the 0x6 block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



            // With a null item, playing and checked stay false and the file name stays null, and
            // those defaults are still written to the views below.
            if (voiceItem != null) {
                // read voiceItem.materialInfo
                voiceItemMaterialInfo = voiceItem.getMaterialInfo();
                // read voiceItem.playing
                voiceItemPlaying = voiceItem.getPlaying();
                // read voiceItem.checked
                voiceItemChecked = voiceItem.getChecked();
            }


            if (voiceItemMaterialInfo != null) {
                // read voiceItem.materialInfo.originalFilename
                voiceItemMaterialInfoOriginalFilename = voiceItemMaterialInfo.getOriginalFilename();
            }
    }
    if (((dirtyFlags & 0x6L) != 0)) {
        // With a null check mode, checkModeGetValue stays null and is passed to isVisible
        // unchanged.
        if (checkModeJavaLangObjectNullable != null) {
            // read checkMode.getValue()
            checkModeGetValue = checkModeJavaLangObjectNullable.getValue();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ViewAdapter. isVisible(this.indicatorView, voiceItemPlaying);
        DataBindingCommonUtil.setSelected(this.statusImage, voiceItemChecked);
        TextViewBindingAdapter.setText(this.tvName, voiceItemMaterialInfoOriginalFilename);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ViewAdapter. isVisible(this.statusImage, checkModeGetValue);
    }
  }
}
