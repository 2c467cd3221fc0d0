/*
 * Wraps one screen layout with a toolbar, its back and action views, a refreshable list and the
 * screen's view model. The inflate and bind factories produce a concrete subclass whose
 * constructor stores each view once. setVm hands over the model read by the layout expressions.
 * Short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms, which pass this layout's id to ViewDataBinding.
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
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPreviewDocumentViewModel;

/**
 * Binding of fragment_preview_document: the pages of a document and the publish action.
 */
public abstract class FragmentPreviewDocumentBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; ivBack and tvOpt are also reachable as their own fields, so there
   * is no need to search the toolbar for them.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpt;

  /**
   * Named refreshLayout here, unlike the page field of the list bindings, so code shared with
   * those bindings cannot use one field name for both.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only the subclass's setVm assigns this; before that, getVm returns null.
   */
  @Bindable
  protected FragmentPreviewDocumentViewModel mVm;

  /**
   * Five views are stored in declaration order; _localFieldCount lets ViewDataBinding size its
   * table of observed fields.
   */
  protected FragmentPreviewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvOpt, PageRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvOpt = tvOpt;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * The views show the new model on the next binding pass; call executePendingBindings when it
   * must be applied at once.
   */
  public abstract void setVm(@Nullable FragmentPreviewDocumentViewModel vm);

  @Nullable
  public FragmentPreviewDocumentViewModel getVm() {
    return mVm;
  }

  /**
   * The component passed on is null unless DataBindingUtil.setDefaultComponent registered one.
   */
  @NonNull
  public static FragmentPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout params, and the caller adds the root
    // view itself.
    return ViewDataBinding.<FragmentPreviewDocumentBinding>inflateInternal(inflater, R.layout.fragment_preview_document, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; layout params stay default until the view is placed in a container.
   */
  @NonNull
  public static FragmentPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewDocumentBinding>inflateInternal(inflater, R.layout.fragment_preview_document, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout.
   */
  public static FragmentPreviewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds because the binding is found by this layout id.
    return (FragmentPreviewDocumentBinding)bind(component, view, R.layout.fragment_preview_document);
  }
}
