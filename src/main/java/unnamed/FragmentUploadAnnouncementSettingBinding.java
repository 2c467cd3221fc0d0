/*
 * Binds an announcement settings screen to its view model. It shows an orientation label with a
 * click command, two-way text in an edit field plus a text-change command, a number label, and
 * nine label cells filled from a NoticeConfig LiveData. mDirtyFlags uses 0x1 orientation, 0x2
 * valueText, 0x4 numberText, 0x8 noticeConfig, 0x10 a new vm and 0x20 a full refresh. Each mask in
 * executeBindings adds 0x30 to the input it depends on, so a new vm or full refresh redoes every
 * binding and a LiveData change redoes only its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentUploadAnnouncementSettingViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import com.galmelix.school_bu.common_work.widget.DanMuView;

public class FragmentUploadAnnouncementSettingBinding extends com.galmelix.cmsmobile.databinding.FragmentUploadAnnouncementSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 13 to 18 are found by id. The root, the three views in slots 1 to 3 and the nine cells
    // in slots 4 to 12 are found through their layout tags.
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.iv_back, 14);
    sViewsWithIds.put(R.id.cl_ll_video, 15);
    sViewsWithIds.put(R.id.scroll_text_view, 16);
    sViewsWithIds.put(R.id.view_foreground, 17);
    sViewsWithIds.put(R.id.card_view, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final EditText mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * This listener is attached to mboundView2 only on a full refresh. If vm is null, or valueText
   * is not a MutableLiveData, the typed text is not stored.
   */
  private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.valueText: the text typed into mboundView2 goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      FragmentUploadAnnouncementSettingViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getValueText();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUploadAnnouncementSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots are used: tagged views 0 to 12 and the six views in sViewsWithIds at 13 to
    // 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentUploadAnnouncementSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots: 0 orientation, 1 valueText, 2 numberText and 3
    // noticeConfig. Slots 4 to 12 are passed in the same order as the cell fields cleared below.
    super(bindingComponent, root, 4,
        (Toolbar) bindings[13],
        (ImageView) bindings[14],
        (FrameLayout) bindings[15],
        (DanMuView) bindings[16],
        (View) bindings[17],
        (CmsCustomLabelCell) bindings[4],
        (CmsCustomLabelCell) bindings[5],
        (CmsCustomLabelCell) bindings[6],
        (CmsCustomLabelCell) bindings[7],
        (CmsCustomLabelCell) bindings[8],
        (CmsCustomLabelCell) bindings[9],
        (CmsCustomLabelCell) bindings[10],
        (CmsCustomLabelCell) bindings[11],
        (CmsCustomLabelCell) bindings[12],
        (CardView) bindings[18]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Clearing the tags of the nine cells uses the fields that the superclass constructor has just
    // set.
    this.cellStartDate.setTag(null);
    this.cellEndDate.setTag(null);
    this.cellPlayMode.setTag(null);
    this.cellFontLocation.setTag(null);
    this.cellFontSize.setTag(null);
    this.cellFontColor.setTag(null);
    this.cellBackgroundColor.setTag(null);
    this.cellFontBackgroundHeight.setTag(null);
    this.cellPlaySpeed.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every mask below and is the only bit that installs the text watcher or sets the
      // two color titles.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((FragmentUploadAnnouncementSettingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentUploadAnnouncementSettingViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // A new vm sets 0x10, which is present in every mask except the bare 0x20 checks.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each id matches an updateLiveDataRegistration call in executeBindings; unknown ids report no
    // change.
    switch (localFieldId) {
      case 0:
        return onChangeVmOrientation(object, fieldId);
      case 1:
        return onChangeVmValueText(object, fieldId);
      case 2:
        return onChangeVmNumberText(object, fieldId);
      case 3:
        return onChangeVmNoticeConfig(object, fieldId);
    }
    return false;
  }

  /**
   * These handlers each set only their own bit and only for whole-object changes; any other field
   * id returns false.
   */
  private boolean onChangeVmOrientation(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmValueText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmNumberText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmNoticeConfig(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so updates arriving mid-pass set fresh bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentUploadAnnouncementSettingViewModel vm = mVm;
    androidx.lifecycle.LiveData<Integer> vmOrientation = null;
    Integer vmOrientationValue = null;
    // 0x31 is orientation, a new vm or a full refresh. A numberText-only change gives 0x4, and 0x4
    // & 0x31 is 0, so this block is skipped.
    if ((dirtyFlags & 0x31L) != 0) {
      if (vm != null) {
        vmOrientation = vm.getOrientation();
      }
      updateLiveDataRegistration(0, vmOrientation);
      if (vmOrientation != null) {
        vmOrientationValue = vmOrientation.getValue();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmItemOrientationClick = null;
    // Commands are read through plain getters, so only 0x10 or 0x20 cause them to be fetched
    // again.
    if ((dirtyFlags & 0x30L) != 0) {
      if (vm != null) {
        vmItemOrientationClick = vm.getItemOrientationClick();
      }
    }
    androidx.lifecycle.LiveData<String> vmValueText = null;
    String vmValueTextValue = null;
    // A null vm registers null in slot 1, which stops observing the old valueText.
    if ((dirtyFlags & 0x32L) != 0) {
      if (vm != null) {
        vmValueText = vm.getValueText();
      }
      updateLiveDataRegistration(1, vmValueText);
      if (vmValueText != null) {
        vmValueTextValue = vmValueText.getValue();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmTextChange = null;
    if ((dirtyFlags & 0x30L) != 0) {
      if (vm != null) {
        vmTextChange = vm.getTextChange();
      }
    }
    androidx.lifecycle.LiveData<String> vmNumberText = null;
    String vmNumberTextValue = null;
    // Mask 0x34 ties the number label to numberText changes, a new vm or a full refresh.
    if ((dirtyFlags & 0x34L) != 0) {
      if (vm != null) {
        vmNumberText = vm.getNumberText();
      }
      updateLiveDataRegistration(2, vmNumberText);
      if (vmNumberText != null) {
        vmNumberTextValue = vmNumberText.getValue();
      }
    }
    androidx.lifecycle.LiveData<com.galmelix.cmsmobile.data.other.NoticeConfig> vmNoticeConfig = null;
    com.galmelix.cmsmobile.data.other.NoticeConfig vmNoticeConfigValue = null;
    // The whole config is re-read when any of the cells depends on it, so one config change
    // refreshes every cell below that is masked with 0x38.
    if ((dirtyFlags & 0x38L) != 0) {
      if (vm != null) {
        vmNoticeConfig = vm.getNoticeConfig();
      }
      updateLiveDataRegistration(3, vmNoticeConfig);
      if (vmNoticeConfig != null) {
        vmNoticeConfigValue = vmNoticeConfig.getValue();
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Because of the null check, a missing value shows the portrait string and only 0 shows
      // landscape.
      this.mboundView1.setText(vmOrientationValue == null || vmOrientationValue != 0 ? R.string.bindb_portrait : R.string.bindb_landscape);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, vmItemOrientationClick, false);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmValueTextValue);
      // The watcher is added only on a full refresh, so valueText or vm changes do not attach
      // extra copies.
      if ((dirtyFlags & 0x20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // This runs separately from the inverse watcher, so the edit field carries both the two-way
      // listener and the view model's text-change command.
      com.galmelix.baselibrary.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, vmTextChange);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNumberTextValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Titles are set again on every config pass even though they are fixed strings; the subtitle
      // is null when the config is null.
      this.cellStartDate.setTitle(R.string.bindb_notice_start);
      this.cellStartDate.setSubTitle(vmNoticeConfigValue == null ? null : String.valueOf(vmNoticeConfigValue.getStartDateStr()));
      // The cell is visible only when a config exists and isPlayForever is false. With a null
      // config, isVisible receives false.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.cellStartDate, vmNoticeConfigValue != null && !vmNoticeConfigValue.isPlayForever());
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.cellEndDate.setTitle(R.string.bindb_notice_end);
      this.cellEndDate.setSubTitle(vmNoticeConfigValue == null ? null : String.valueOf(vmNoticeConfigValue.getEndDateStr()));
      // Uses the same rule as the start date, so both date cells show or hide together.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.cellEndDate, vmNoticeConfigValue != null && !vmNoticeConfigValue.isPlayForever());
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.cellPlayMode.setTitle(R.string.bindb_notice_play_mode);
      this.cellPlayMode.setSubTitle(vmNoticeConfigValue == null ? null : String.valueOf(vmNoticeConfigValue.getPlayModeStr()));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.cellFontLocation.setTitle(R.string.bindb_notice_font_location);
      this.cellFontLocation.setSubTitle(vmNoticeConfigValue == null ? null : String.valueOf(vmNoticeConfigValue.getFontPositionStr()));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.cellFontSize.setTitle(R.string.bindb_notice_font_size);
      this.cellFontSize.setSubTitle(vmNoticeConfigValue == null ? null : String.valueOf(vmNoticeConfigValue.getFontSize()));
    }
    // The two color cells only get their titles, and only on a full refresh; nothing here sets
    // their subtitles.
    if ((dirtyFlags & 0x20L) != 0) {
      this.cellFontColor.setTitle(R.string.bindb_notice_font_color);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.cellBackgroundColor.setTitle(R.string.bindb_notice_background_color);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.cellFontBackgroundHeight.setTitle(R.string.bindb_notice_background_height);
      // getBackgroundHeight goes through String.valueOf, just like the font size above.
      this.cellFontBackgroundHeight.setSubTitle(vmNoticeConfigValue == null ? null : String.valueOf(vmNoticeConfigValue.getBackgroundHeight()));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.cellPlaySpeed.setTitle(R.string.bindb_notice_play_speed);
      // This is the last cell filled from the config; like the others it gets a null subtitle when
      // no config is present.
      this.cellPlaySpeed.setSubTitle(vmNoticeConfigValue == null ? null : String.valueOf(vmNoticeConfigValue.getSpeedStr()));
    }
  }

}
