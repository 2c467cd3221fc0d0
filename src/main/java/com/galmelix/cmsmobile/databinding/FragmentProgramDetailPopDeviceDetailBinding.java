/*
 * Holds the two views of one device-list layout, a paging container and its RecyclerView, together
 * with that screen's view model. A concrete subclass, obtained from the inflate or bind factories,
 * stores both views once in its constructor. setVm sets the model for the layout expressions.
 * Short overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads
 * that call ViewDataBinding with this layout's id.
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
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopDeviceDetailViewModel;

/**
 * Binding of fragment_program_detail_pop_device_detail: the paged list of the devices of a
 * program.
 */
public abstract class FragmentProgramDetailPopDeviceDetailBinding extends ViewDataBinding {
  /**
   * Wraps rv for paging and refresh; assigned once and non-null from then on.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Assigned only by the subclass's setVm; getVm gives null until then.
   */
  @Bindable
  protected FragmentProgramDetailPopDeviceDetailViewModel mVm;

  /**
   * page and rv come from the inflated layout; _localFieldCount is passed up so ViewDataBinding
   * can size its observer table.
   */
  protected FragmentProgramDetailPopDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
  }

  /**
   * The model is applied to the views at the next binding pass or when executePendingBindings is
   * called, not inside setVm.
   */
  public abstract void setVm(@Nullable FragmentProgramDetailPopDeviceDetailViewModel vm);

  @Nullable
  public FragmentProgramDetailPopDeviceDetailViewModel getVm() {
    return mVm;
  }

  /**
   * The default component is null when none was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentProgramDetailPopDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentProgramDetailPopDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only to build layout params, and the caller must add
    // the root view.
    return ViewDataBinding.<FragmentProgramDetailPopDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail_pop_device_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are defaults until it is attached.
   */
  @NonNull
  public static FragmentProgramDetailPopDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailPopDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramDetailPopDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail_pop_device_detail, null, false, component);
  }

  /**
   * Expects the root view of a tree already inflated from this layout.
   */
  public static FragmentProgramDetailPopDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramDetailPopDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by this layout id, so the cast to this type holds.
    return (FragmentProgramDetailPopDeviceDetailBinding)bind(component, view, R.layout.fragment_program_detail_pop_device_detail);
  }
}
