/*
 * Binds an announcement screen to its view model: one text view shows a portrait or landscape
 * label from the orientation LiveData and runs the view model's click command, and another shows
 * noticeContent. mDirtyFlags uses 0x1 for orientation, 0x2 for noticeContent, 0x4 for a new vm and
 * 0x8 for a full refresh. executeBindings copies and clears those bits, re-reads only the inputs
 * whose masks match, and then updates the matching views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentUploadAnnouncementViewModel;
import com.galmelix.school_bu.common_work.widget.DanMuView;

public class FragmentUploadAnnouncementBinding extends com.galmelix.cmsmobile.databinding.FragmentUploadAnnouncementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root and the two text views in slots 1 and 2 have no id entry; mapBindings finds them
    // through their tags.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.device_layout, 5);
    sViewsWithIds.put(R.id.scroll_text_view, 6);
    sViewsWithIds.put(R.id.front_view, 7);
    sViewsWithIds.put(R.id.card_view, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUploadAnnouncementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are used: root 0, text views 1 and 2, and the six views above in slots 3 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentUploadAnnouncementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 covers local field ids 0 (orientation) and 1 (noticeContent), both registered in
    // executeBindings.
    super(bindingComponent, root, 2,
        (Toolbar) bindings[3],
        (ImageView) bindings[4],
        (FrameLayout) bindings[5],
        (DanMuView) bindings[6],
        (View) bindings[7],
        (CardView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is inside every mask below (0xd, 0xc, 0xe), so one full refresh rewrites all three
      // bindings.
      mDirtyFlags = 0x8L;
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
      setVm((FragmentUploadAnnouncementViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentUploadAnnouncementViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x4 also appears in every mask, so a new vm refreshes the label, the click command and the
      // notice text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // The ids match the updateLiveDataRegistration calls: 0 for orientation and 1 for
        // noticeContent.
        return onChangeVmOrientation(object, fieldId);
      case 1:
        return onChangeVmNoticeContent(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmOrientation(Object object, int fieldId) {
    // Only a whole-object change marks orientation as dirty; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmNoticeContent(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the lock, so bits set while views update are kept for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentUploadAnnouncementViewModel vm = mVm;
    androidx.lifecycle.LiveData<Integer> vmOrientation = null;
    Integer vmOrientationValue = null;
    // 0xd is 0x1 | 0x4 | 0x8. A noticeContent-only change gives 0x2, and 0x2 & 0xd is 0, so the
    // orientation label is not touched.
    if ((dirtyFlags & 0xdL) != 0) {
      if (vm != null) {
        vmOrientation = vm.getOrientation();
      }
      updateLiveDataRegistration(0, vmOrientation);
      if (vmOrientation != null) {
        vmOrientationValue = vmOrientation.getValue();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand vmItemOrientationClick = null;
    // The click command is fetched with a plain getter, not from a LiveData. Mask 0xc therefore
    // re-reads it only for a new vm or a full refresh, never when orientation changes.
    if ((dirtyFlags & 0xcL) != 0) {
      if (vm != null) {
        vmItemOrientationClick = vm.getItemOrientationClick();
      }
    }
    androidx.lifecycle.LiveData<String> vmNoticeContent = null;
    String vmNoticeContentValue = null;
    // A null vm registers null in slot 1, which drops the observer on an earlier view model's
    // noticeContent.
    if ((dirtyFlags & 0xeL) != 0) {
      if (vm != null) {
        vmNoticeContent = vm.getNoticeContent();
      }
      updateLiveDataRegistration(1, vmNoticeContent);
      if (vmNoticeContent != null) {
        vmNoticeContentValue = vmNoticeContent.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The null test comes first, so a null value never gets unboxed. For example, 0 shows the
      // landscape string, while 1 or null shows the portrait string.
      this.mboundView1.setText(vmOrientationValue == null || vmOrientationValue != 0 ? R.string.bindb_portrait : R.string.bindb_landscape);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A null vm leaves the command null before it is passed to onClickCommand.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, vmItemOrientationClick, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // When noticeContent or its value is null, the text is set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNoticeContentValue);
    }
  }

}
