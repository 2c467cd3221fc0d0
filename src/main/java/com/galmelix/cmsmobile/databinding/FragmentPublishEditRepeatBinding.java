/*
 * Gives typed access to a repeat-editing screen: a toolbar with back and action views, a start
 * cell, an end cell and a list, plus the screen's view model. The inflate or bind factories yield
 * a concrete subclass whose constructor stores the six views once. setVm sets the model that the
 * layout expressions use. The short overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads that pass this layout's id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditRepeatViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;

/**
 * Binding of fragment_publish_edit_repeat: the daily time range and the repeat pattern with its
 * day grid.
 */
public abstract class FragmentPublishEditRepeatBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpt;

  /**
   * cellStart and cellEnd are separate fields of the same custom type; this class sets no rule
   * about the order of their values.
   */
  @NonNull
  public final CmsCustomLabelCell cellStart;

  @NonNull
  public final CmsCustomLabelCell cellEnd;

  /**
   * The list view from the layout; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Only the subclass's setVm writes this; getVm returns null until then.
   */
  @Bindable
  protected FragmentPublishEditRepeatViewModel mVm;

  /**
   * The views are stored in the order the fields are declared; _localFieldCount lets
   * ViewDataBinding size its observer table.
   */
  protected FragmentPublishEditRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvOpt, CmsCustomLabelCell cellStart, CmsCustomLabelCell cellEnd, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvOpt = tvOpt;
    this.cellStart = cellStart;
    this.cellEnd = cellEnd;
    this.rv = rv;
  }

  /**
   * The new model is shown on the next binding pass, not within this call; executePendingBindings
   * applies it immediately.
   */
  public abstract void setVm(@Nullable FragmentPublishEditRepeatViewModel vm);

  @Nullable
  public FragmentPublishEditRepeatViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards the default component, null unless one was set with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentPublishEditRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentPublishEditRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the caller must attach the
    // root view.
    return ViewDataBinding.<FragmentPublishEditRepeatBinding>inflateInternal(inflater, R.layout.fragment_publish_edit_repeat, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has default layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentPublishEditRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishEditRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishEditRepeatBinding>inflateInternal(inflater, R.layout.fragment_publish_edit_repeat, null, false, component);
  }

  /**
   * Expects the root view of a tree already inflated from this layout.
   */
  public static FragmentPublishEditRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishEditRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast to this type holds.
    return (FragmentPublishEditRepeatBinding)bind(component, view, R.layout.fragment_publish_edit_repeat);
  }
}
