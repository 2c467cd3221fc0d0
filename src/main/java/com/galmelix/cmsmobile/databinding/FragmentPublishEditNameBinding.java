/*
 * Exposes a name-editing screen, made of a toolbar with back and action views, the name field and
 * a count label, together with the screen's view model. A concrete subclass from the inflate or
 * bind factories stores each view once in its constructor, and setVm gives the layout expressions
 * their model. Short overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that hand this layout's id to ViewDataBinding.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditNameViewModel;

/**
 * Binding of fragment_publish_edit_name: the program name, two-way with
 * FragmentPublishEditNameViewModel, and its counter.
 */
public abstract class FragmentPublishEditNameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpt;

  /**
   * Code that reads or writes the entered text can use this field directly; it is never null once
   * constructed.
   */
  @NonNull
  public final EditText etName;

  /**
   * A TextView of its own, separate from etName; this class does nothing to keep it in step with
   * the entered text.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Written only by the subclass's setVm; getVm returns null before that.
   */
  @Bindable
  protected FragmentPublishEditNameViewModel mVm;

  /**
   * Five views are stored in field order; _localFieldCount tells ViewDataBinding how many observed
   * fields to track.
   */
  protected FragmentPublishEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvOpt, EditText etName, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvOpt = tvOpt;
    this.etName = etName;
    this.tvCount = tvCount;
  }

  /**
   * The views pick up the model at the next binding pass; executePendingBindings forces it at
   * once.
   */
  public abstract void setVm(@Nullable FragmentPublishEditNameViewModel vm);

  @Nullable
  public FragmentPublishEditNameViewModel getVm() {
    return mVm;
  }

  /**
   * The default component is null when DataBindingUtil.setDefaultComponent was never called.
   */
  @NonNull
  public static FragmentPublishEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentPublishEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params, and the caller must add the
    // root view.
    return ViewDataBinding.<FragmentPublishEditNameBinding>inflateInternal(inflater, R.layout.fragment_publish_edit_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the root view keeps default layout params until it is attached.
   */
  @NonNull
  public static FragmentPublishEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishEditNameBinding>inflateInternal(inflater, R.layout.fragment_publish_edit_name, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static FragmentPublishEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Found by this layout id, so the binding is of this type and the cast holds.
    return (FragmentPublishEditNameBinding)bind(component, view, R.layout.fragment_publish_edit_name);
  }
}
