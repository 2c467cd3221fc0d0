/*
 * Gives typed access to the three toolbar views of one screen and to its view model. The inflate
 * or bind factories return a concrete subclass whose constructor stores the toolbar, back and
 * action views once. setVm provides the model for the layout expressions. Short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding with this layout's id.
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
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditSpaceTimeViewModel;

/**
 * Binding of fragment_publish_edit_space_time: the interval between plays, two-way with
 * FragmentPublishEditSpaceTimeViewModel.
 */
public abstract class FragmentPublishEditSpaceTimeBinding extends ViewDataBinding {
  /**
   * Only the toolbar and its two child views are fields here; any other view in the layout must be
   * reached through the root view or the layout expressions.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpt;

  /**
   * Assigned only by the subclass's setVm; null until the first call.
   */
  @Bindable
  protected FragmentPublishEditSpaceTimeViewModel mVm;

  /**
   * Three views are stored in field order; _localFieldCount sizes the table of observed fields
   * held by ViewDataBinding.
   */
  protected FragmentPublishEditSpaceTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvOpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvOpt = tvOpt;
  }

  /**
   * The model appears in the views at the next binding pass, or immediately by
   * executePendingBindings.
   */
  public abstract void setVm(@Nullable FragmentPublishEditSpaceTimeViewModel vm);

  @Nullable
  public FragmentPublishEditSpaceTimeViewModel getVm() {
    return mVm;
  }

  /**
   * The default component is null unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static FragmentPublishEditSpaceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentPublishEditSpaceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params, and the caller must add the
    // returned root view.
    return ViewDataBinding.<FragmentPublishEditSpaceTimeBinding>inflateInternal(inflater, R.layout.fragment_publish_edit_space_time, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params stay default until the view is attached.
   */
  @NonNull
  public static FragmentPublishEditSpaceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishEditSpaceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishEditSpaceTimeBinding>inflateInternal(inflater, R.layout.fragment_publish_edit_space_time, null, false, component);
  }

  /**
   * The view given must be the root of a tree inflated from this layout.
   */
  public static FragmentPublishEditSpaceTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishEditSpaceTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by this layout id gives a binding of this type, so the cast holds.
    return (FragmentPublishEditSpaceTimeBinding)bind(component, view, R.layout.fragment_publish_edit_space_time);
  }
}
