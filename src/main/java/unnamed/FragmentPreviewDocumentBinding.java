/*
 * Binds a FragmentPreviewDocumentViewModel to the document preview screen. It observes two
 * LiveData fields: the title shown in mboundView1 and isCanPublish, which drives tvOpt through the
 * base library's visibility adapter. Bits 0x1 and 0x2 mark those fields, 0x4 a new model and 0x8 a
 * full rebind. onFieldChange sets the field bits, and executeBindings takes and clears the flags
 * under the lock, then re-reads and re-registers only the LiveData whose mask matches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPreviewDocumentViewModel;

public class FragmentPreviewDocumentBinding extends com.galmelix.cmsmobile.databinding.FragmentPreviewDocumentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take indexes 3 to 6 of the bindings array; indexes 0 to 2 hold the root, the
    // title view and tvOpt.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.rv, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Bit layout: 0x1 title, 0x2 isCanPublish, 0x4 vm replaced, 0x8 full rebind. invalidateAll in
   * the constructor overwrites the all-ones start value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPreviewDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: three bound views plus four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPreviewDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable fields, matching slots 0 and 1 in onFieldChange; the view at index 2 is
    // handed to the superclass with the id-only views.
    super(bindingComponent, root, 2,
        (Toolbar) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[2],
        (PageRefreshLayout) bindings[5],
        (RecyclerView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvOpt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks, so it alone makes executeBindings run every branch.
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
      setVm((FragmentPreviewDocumentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentPreviewDocumentViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x4 is in both masks, so a new model re-fetches and re-registers both LiveData, or clears
      // them when vm is null.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is title and slot 1 is isCanPublish, the same slots used by
    // updateLiveDataRegistration; any other slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeVmTitle(object, fieldId);
      case 1:
        return onChangeVmIsCanPublish(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTitle(Object object, int fieldId) {
    // Only a whole-value change (BR._all) sets a bit and returns true, which makes the framework
    // request a rebind; other field ids are ignored. onChangeVmIsCanPublish follows the same rule
    // with bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmIsCanPublish(Object object, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared together so a change arriving mid-pass is kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    FragmentPreviewDocumentViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmTitle = null;
    String vmTitleValue = null;
    // 0xd is 0x1 + 0x4 + 0x8. For example, a change to isCanPublish alone gives flags 0x2, so this
    // test fails and only the 0xe branches run.
    if ((dirtyFlags & 0xdL) != 0) {
      if (vm != null) {
        vmTitle = vm.getTitle();
      }
      // Registering with null when vm is null drops the observer on the previous title LiveData.
      updateLiveDataRegistration(0, vmTitle);
      if (vmTitle != null) {
        vmTitleValue = vmTitle.getValue();
      }
    }
    androidx.lifecycle.LiveData<Boolean> vmIsCanPublish = null;
    Boolean vmIsCanPublishValue = null;
    if ((dirtyFlags & 0xeL) != 0) {
      if (vm != null) {
        vmIsCanPublish = vm.isCanPublish();
      }
      updateLiveDataRegistration(1, vmIsCanPublish);
      if (vmIsCanPublish != null) {
        vmIsCanPublishValue = vmIsCanPublish.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // safeUnbox passes false when vm or the value is null.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.tvOpt, ViewDataBinding.safeUnbox(vmIsCanPublishValue));
    }
  }

}
