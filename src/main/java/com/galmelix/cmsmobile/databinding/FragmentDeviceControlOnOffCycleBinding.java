/*
 * Connects the views of the on/off-cycle layout to a FragmentDeviceControlOnOffCycleViewModel. It
 * builds itself either by inflating that layout or by wrapping a root view that has already been
 * inflated. Each short inflate and bind overload adds DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload, which hands the layout id to ViewDataBinding. The view fields
 * are set once in the constructor, and only the view model reference changes afterwards, through
 * setVm in a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlOnOffCycleViewModel;

/**
 * Binding of fragment_device_control_on_off_cycle: the list of week days of a power schedule
 * and the confirm button.
 */
public abstract class FragmentDeviceControlOnOffCycleBinding extends ViewDataBinding {
  /**
   * Marked non-null: the constructor expects each view argument to be a view found in the inflated
   * layout, and the field is never reassigned.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected FragmentDeviceControlOnOffCycleViewModel mVm;

  /**
   * The local field count tells ViewDataBinding how many observed fields need listener slots; the
   * views are stored only after super() has set up the root.
   */
  protected FragmentDeviceControlOnOffCycleBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, RecyclerView rv, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.rv = rv;
    this.cardView = cardView;
  }

  /**
   * Implemented by a concrete subclass; null is accepted, which leaves the layout with no view
   * model to read.
   */
  public abstract void setVm(@Nullable FragmentDeviceControlOnOffCycleViewModel vm);

  @Nullable
  public FragmentDeviceControlOnOffCycleViewModel getVm() {
    return mVm;
  }

  /**
   * A non-null root with attachToRoot false only lends its layout parameters; with true the new
   * view is also added to root.
   */
  @NonNull
  public static FragmentDeviceControlOnOffCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentDeviceControlOnOffCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceControlOnOffCycleBinding>inflateInternal(inflater, R.layout.fragment_device_control_on_off_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceControlOnOffCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlOnOffCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentDeviceControlOnOffCycleBinding>inflateInternal(inflater, R.layout.fragment_device_control_on_off_cycle, null, false, component);
  }

  public static FragmentDeviceControlOnOffCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlOnOffCycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this binding type for the layout id, so the view is
    // expected to be the root of that layout.
    return (FragmentDeviceControlOnOffCycleBinding)bind(component, view, R.layout.fragment_device_control_on_off_cycle);
  }
}
