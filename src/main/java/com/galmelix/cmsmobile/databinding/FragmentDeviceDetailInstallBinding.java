/*
 * Binds the device installation layout to a FragmentDeviceDetailInstallViewModel, either by
 * inflating the layout or by wrapping a root that was inflated earlier. The inflate and bind
 * shortcuts fill in DataBindingUtil.getDefaultComponent() and call deprecated overloads, which
 * hand the layout id to ViewDataBinding. The list view is set once in the constructor, and the
 * view model is swapped only through a subclass's setVm.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailInstallViewModel;

/**
 * Binding of fragment_device_detail_install: the list of a device's installation pairs.
 */
public abstract class FragmentDeviceDetailInstallBinding extends ViewDataBinding {
  /**
   * Annotated non-null because the constructor expects it to come from the inflated layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FragmentDeviceDetailInstallViewModel mVm;

  /**
   * ViewDataBinding uses the local field count to size its listener slots; the view is kept after
   * the super call.
   */
  protected FragmentDeviceDetailInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete subclass stores the model; null is a permitted value.
   */
  public abstract void setVm(@Nullable FragmentDeviceDetailInstallViewModel vm);

  @Nullable
  public FragmentDeviceDetailInstallViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and may be null.
   */
  @NonNull
  public static FragmentDeviceDetailInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceDetailInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetailInstallBinding>inflateInternal(inflater, R.layout.fragment_device_detail_install, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so attaching getRoot() is left to the caller.
    return ViewDataBinding.<FragmentDeviceDetailInstallBinding>inflateInternal(inflater, R.layout.fragment_device_detail_install, null, false, component);
  }

  public static FragmentDeviceDetailInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which holds when the view is the root of this layout.
    return (FragmentDeviceDetailInstallBinding)bind(component, view, R.layout.fragment_device_detail_install);
  }
}
