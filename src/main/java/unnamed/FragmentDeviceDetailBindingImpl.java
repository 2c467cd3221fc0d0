/*
 * Binds the device detail screen's views to a FragmentDeviceDetailViewModel and keeps them in step
 * with three observed LiveData fields. setVm, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, and re-runs only the blocks whose mask they hit. Each block re-registers its LiveData, so
 * later changes come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailViewModel;

/**
 * Binds the fragment_device_detail layout: its views are found by id (the root by its tag). The
 * device's name and status, the two screenshots that the fragment swaps (url1, url2) and the error
 * image and text behind them come from the view model.
 */
public class FragmentDeviceDetailBindingImpl extends FragmentDeviceDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the array that mapBindings fills; slot 0 is the root, so
    // the cast order in the constructor must follow these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.second_image, 3);
    sViewsWithIds.put(R.id.third_image, 4);
    sViewsWithIds.put(R.id.rl_error, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.first_text, 7);
    sViewsWithIds.put(R.id.second_text, 8);
    sViewsWithIds.put(R.id.third_text, 9);
    sViewsWithIds.put(R.id.view_bottom, 10);
  }

  // 0x1 cmsDeviceInfo, 0x2 url1, 0x4 url2, 0x8 the view model, 0x10 a full rebind.
  private long mDirtyFlags = -1;

  public FragmentDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields: cmsDeviceInfo, url1 and url2.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[5]
        , (Toolbar) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (View) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be looked up from the view.
    setRootTag(root);
    // Starts with a full rebind, so the first pass sets every view and registers every LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x10 rather than OR-ing is enough, because 0x10 is in all three masks of
      // executeBindings; it also replaces the initial -1.
      mDirtyFlags = 0x10L;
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
    // Only variable id 10 is accepted; any other id returns false and leaves vm unchanged.
    if (10 == variableId) {
      setVm((FragmentDeviceDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentDeviceDetailViewModel vm) {
    this.vm = vm;
    synchronized(this) {
      // 0x8 is in every mask, so a new view model rebinds all views and moves each LiveData
      // registration to the new model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each LiveData reports field id 0; local field n sets dirty bit 1 << n.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      // For example, a url2 change comes as localFieldId 2, sets 1 << 2 = 0x4, and only the 0x1c
      // block reruns.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentDeviceDetailViewModel vm = this.vm;
    // 0x19 is cmsDeviceInfo, the view model or a full rebind; a url change alone skips this block.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.lifecycle.MutableLiveData<com.galmelix.cmsmobile.data.response.CmsDeviceInfo> info = vm != null ? vm.getCmsDeviceInfo() : null;
      updateLiveDataRegistration(0, info);
      com.galmelix.cmsmobile.data.response.CmsDeviceInfo device = info != null ? info.getValue() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, device != null ? device.getName() : null);
      // The status and error texts, the error image and the three screen flags are plain getters
      // with no registration, so they refresh only when this block runs.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, vm != null ? vm.getStatusStr() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, vm != null ? vm.getErrorStr() : null);
      // With no view model the image resource passed is 0.
      com.galmelix.baselibrary.utils.DataBindingCommonUtil.setSrc(this.secondImage, vm != null ? vm.getErrorImage() : 0);
      // The screenshots show over the error only while the device can take one.
      boolean screen = vm != null && vm.isSupportScreenBool() && !vm.isOfflineBool() && !vm.isDormancyBool();
      // For example, screen support with the device online and not dormant gives true; if the
      // device is offline it gives false.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.ivImage, screen);
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.thirdImage, screen);
    }
    // 0x1a is url1, the view model or a full rebind.
    if ((dirtyFlags & 0x1aL) != 0) {
      NonNullStringLiveData url1 = vm != null ? vm.getUrl1() : null;
      updateLiveDataRegistration(1, url1);
      // With no view model or no url1 LiveData, a null uri is passed.
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImage, url1 != null ? url1.getValue() : null, 0, false, false);
    }
    // 0x1c is url2, the view model or a full rebind, so a url1 change leaves the third image
    // alone.
    if ((dirtyFlags & 0x1cL) != 0) {
      NonNullStringLiveData url2 = vm != null ? vm.getUrl2() : null;
      updateLiveDataRegistration(2, url2);
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.thirdImage, url2 != null ? url2.getValue() : null, 0, false, false);
    }
  }
}
