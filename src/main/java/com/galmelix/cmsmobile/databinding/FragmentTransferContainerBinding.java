/*
 * Holds final references to seven view fields of fragment_transfer_container and the bindable
 * FragmentTransferContainerViewModel. Instances come from inflate, which inflates the layout by id
 * through ViewDataBinding.inflateInternal, or from bind, which wraps an already inflated view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). Only the model
 * changes after construction, through setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferContainerViewModel;

/**
 * Binding of fragment_transfer_container: the transfer list tabs over their pages, and the
 * settings, edit and select-all actions.
 */
public abstract class FragmentTransferContainerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSetting;

  /**
   * DslTabLayout from the angcyo tablayout library; this class does not connect it to the
   * ViewPager2 below, so syncing tabs and pages belongs to the code using the binding.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected FragmentTransferContainerViewModel mVm;

  /**
   * The three ImageView arguments ivBack, ivEdit and ivSetting must keep their order, since a swap
   * among same-typed views compiles yet binds each field to the wrong view.
   */
  protected FragmentTransferContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvOpt, ImageView ivEdit, ImageView ivSetting, DslTabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvOpt = tvOpt;
    this.ivEdit = ivEdit;
    this.ivSetting = ivSetting;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Abstract here; a concrete subclass gives the body, and null is an accepted argument.
   */
  public abstract void setVm(@Nullable FragmentTransferContainerViewModel vm);

  /**
   * Returns mVm, which is null until a model is stored there.
   */
  @Nullable
  public FragmentTransferContainerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTransferContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentTransferContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferContainerBinding>inflateInternal(inflater, R.layout.fragment_transfer_container, root, attachToRoot, component);
  }

  /**
   * Example: inflate(inflater) becomes inflateInternal(inflater, fragment_transfer_container,
   * null, false, default component); with no parent, LayoutInflater drops the root's layout_
   * attributes, so the caller sets layout parameters when adding it.
   */
  @NonNull
  public static FragmentTransferContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferContainerBinding>inflateInternal(inflater, R.layout.fragment_transfer_container, null, false, component);
  }

  public static FragmentTransferContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferContainerBinding)bind(component, view, R.layout.fragment_transfer_container);
  }
}
