/*
 * Binds the device detail-info layout to a FragmentDeviceDetailInfoViewModel, inflating the layout
 * or wrapping an existing root. The convenience overloads supply the default binding component and
 * delegate to deprecated overloads that pass the layout id to ViewDataBinding. The one view field
 * is fixed at construction, and a subclass stores the view model through setVm.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailInfoViewModel;

/**
 * Binding of fragment_device_detail_info: the list of a device's information pairs.
 */
public abstract class FragmentDeviceDetailInfoBinding extends ViewDataBinding {
  /**
   * Non-null by contract: the constructor receives it from the inflated layout and never reassigns
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FragmentDeviceDetailInfoViewModel mVm;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding before
   * keeping the list view.
   */
  protected FragmentDeviceDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * A concrete subclass implements this; a null view model is allowed.
   */
  public abstract void setVm(@Nullable FragmentDeviceDetailInfoViewModel vm);

  @Nullable
  public FragmentDeviceDetailInfoViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the new root is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentDeviceDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentDeviceDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_device_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root has no container until the caller adds it.
    return ViewDataBinding.<FragmentDeviceDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_device_detail_info, null, false, component);
  }

  public static FragmentDeviceDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout id, because the result is cast to this
    // binding type.
    return (FragmentDeviceDetailInfoBinding)bind(component, view, R.layout.fragment_device_detail_info);
  }
}
