/*
 * Holds the views of an add-device screen, namely the toolbar, its back icon, a group label and a
 * card, together with the screen's view model. A concrete subclass from the inflate or bind
 * factories stores the four views once in its constructor, and setVm gives the layout expressions
 * their model. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that hand this layout's id to ViewDataBinding.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanAddDeviceViewModel;

/**
 * Binding of fragment_scan_add_device: the name of the scanned device, two-way with
 * FragmentScanAddDeviceViewModel, its group and the add button.
 */
public abstract class FragmentScanAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The group label from the layout; non-null once constructed.
   */
  @NonNull
  public final TextView tvGroup;

  /**
   * Exposed as a CardView, so card-specific methods can be called on it without a cast.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Only the subclass's setVm sets this; getVm returns null until then.
   */
  @Bindable
  protected FragmentScanAddDeviceViewModel mVm;

  /**
   * Four views are stored in declaration order; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected FragmentScanAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvGroup, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvGroup = tvGroup;
    this.cardView = cardView;
  }

  /**
   * The views pick up the new model at the next binding pass; call executePendingBindings to apply
   * it at once.
   */
  public abstract void setVm(@Nullable FragmentScanAddDeviceViewModel vm);

  @Nullable
  public FragmentScanAddDeviceViewModel getVm() {
    return mVm;
  }

  /**
   * The default component is null when none was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller must add the
    // root view.
    return ViewDataBinding.<FragmentScanAddDeviceBinding>inflateInternal(inflater, R.layout.fragment_scan_add_device, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the root view's layout params are defaults until it is attached.
   */
  @NonNull
  public static FragmentScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanAddDeviceBinding>inflateInternal(inflater, R.layout.fragment_scan_add_device, null, false, component);
  }

  /**
   * Expects the root view of a tree already inflated from this layout.
   */
  public static FragmentScanAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by this same layout id, which is why the cast to this type holds.
    return (FragmentScanAddDeviceBinding)bind(component, view, R.layout.fragment_scan_add_device);
  }
}
