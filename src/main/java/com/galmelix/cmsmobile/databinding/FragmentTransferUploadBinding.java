/*
 * Exposes three view fields of fragment_transfer_upload and keeps the bindable
 * FragmentTransferUploadViewModel. Construction goes through the static factories, which hand the
 * layout id to ViewDataBinding. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferUploadViewModel;

/**
 * Binding of fragment_transfer_upload: the paged upload list and the anchor of its operation
 * popup.
 */
public abstract class FragmentTransferUploadBinding extends ViewDataBinding {
  /**
   * Only the BRV PageRefreshLayout as inflated; nothing here loads pages or sets an adapter on the
   * RecyclerView below.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  @Bindable
  protected FragmentTransferUploadViewModel mVm;

  /**
   * viewBottom accepts any View, so a misplaced rv or page argument in that position would still
   * compile.
   */
  protected FragmentTransferUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView rv, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract, so a concrete subclass gives the body; null may be passed.
   */
  public abstract void setVm(@Nullable FragmentTransferUploadViewModel vm);

  /**
   * Returns null until a model is stored in mVm.
   */
  @Nullable
  public FragmentTransferUploadViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTransferUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentTransferUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferUploadBinding>inflateInternal(inflater, R.layout.fragment_transfer_upload, root, attachToRoot, component);
  }

  /**
   * Example: inflate(inflater) equals inflateInternal(inflater, fragment_transfer_upload, null,
   * false, default component), leaving the root detached for the caller to add.
   */
  @NonNull
  public static FragmentTransferUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferUploadBinding>inflateInternal(inflater, R.layout.fragment_transfer_upload, null, false, component);
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), which is null unless a default was set with
   * setDefaultComponent.
   */
  public static FragmentTransferUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferUploadBinding)bind(component, view, R.layout.fragment_transfer_upload);
  }
}
