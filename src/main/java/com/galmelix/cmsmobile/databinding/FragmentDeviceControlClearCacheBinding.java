/*
 * Ties the views of fragment_device_control_clear to typed fields (toolbar, back icon and a
 * CardView) and carries a vm variable for the clear-cache view model. Creation goes through the
 * inflate and bind overloads, each ending in ViewDataBinding with this layout id and either the
 * caller's component or the default one. The concrete binding that data binding builds for the
 * layout supplies setVm; getVm only returns the field. The layout id is
 * fragment_device_control_clear, not a name derived from the class, so renaming the layout means
 * updating every id here.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlClearCacheViewModel;

/**
 * Binding of fragment_device_control_clear: the cache-clearing explanation and its button.
 */
public abstract class FragmentDeviceControlClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the model stored by the concrete binding; nothing in this class writes it.
   */
  @Bindable
  protected FragmentDeviceControlClearCacheViewModel mVm;

  protected FragmentDeviceControlClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.cardView = cardView;
  }

  /**
   * Abstract, so the concrete binding stores the model and has the bound expressions evaluated
   * again.
   */
  public abstract void setVm(@Nullable FragmentDeviceControlClearCacheViewModel vm);

  @Nullable
  public FragmentDeviceControlClearCacheViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceControlClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentDeviceControlClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or in the two-argument variant below, and the two
    // differ only in root and attachToRoot.
    return ViewDataBinding.<FragmentDeviceControlClearCacheBinding>inflateInternal(inflater, R.layout.fragment_device_control_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceControlClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceControlClearCacheBinding>inflateInternal(inflater, R.layout.fragment_device_control_clear, null, false, component);
  }

  public static FragmentDeviceControlClearCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout, for example when other code inflated it.
    return (FragmentDeviceControlClearCacheBinding)bind(component, view, R.layout.fragment_device_control_clear);
  }
}
