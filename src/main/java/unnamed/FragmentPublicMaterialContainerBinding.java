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
import androidx.viewpager2.widget.ViewPager2;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublicMaterialContainerViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentPublicMaterialContainerBinding extends com.galmelix.cmsmobile.databinding.FragmentPublicMaterialContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_opt, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.iv_upload, 6);
    sViewsWithIds.put(R.id.iv_upload_file, 7);
    sViewsWithIds.put(R.id.iv_edit, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.tv_filter, 10);
    sViewsWithIds.put(R.id.viewpager, 11);
    sViewsWithIds.put(R.id.empty_layout, 12);
    sViewsWithIds.put(R.id.reset_empty_tv, 13);
    sViewsWithIds.put(R.id.view_bottom, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPublicMaterialContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentPublicMaterialContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (Toolbar) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (ImageView) bindings[7],
        (ImageView) bindings[8],
        (TabLayout) bindings[9],
        (TextView) bindings[10],
        (ViewPager2) bindings[11],
        (LinearLayout) bindings[12],
        (TextView) bindings[13],
        (View) bindings[14]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
      setVm((FragmentPublicMaterialContainerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentPublicMaterialContainerViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVmTitle(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTitle(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    FragmentPublicMaterialContainerViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmTitle = null;
    String vmTitleValue = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        vmTitle = vm.getTitle();
      }
      updateLiveDataRegistration(0, vmTitle);
      if (vmTitle != null) {
        vmTitleValue = vmTitle.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleValue);
    }
  }

}
