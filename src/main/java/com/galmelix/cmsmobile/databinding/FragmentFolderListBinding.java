/*
 * Binds the folder-list layout, a PageRefreshLayout around a list, to a
 * FragmentFolderListViewModel. Instances come from inflating the layout or from wrapping an
 * inflated root. The convenience overloads add the default binding component and forward to
 * deprecated ones, which pass the layout id to ViewDataBinding. Both views are fixed in the
 * constructor, and only the view model changes through setVm.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderListViewModel;

/**
 * Binding of fragment_folder_list: the paged grid of a folder's materials.
 */
public abstract class FragmentFolderListBinding extends ViewDataBinding {
  /**
   * Non-null: the constructor receives this PageRefreshLayout from the inflated layout and keeps
   * it for the binding's lifetime.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Bindable property; reads as null until a subclass assigns a model.
   */
  @Bindable
  protected FragmentFolderListViewModel mVm;

  /**
   * The super call prepares the root and listener slots for the given count of observed fields
   * before the two views are stored.
   */
  protected FragmentFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
  }

  /**
   * Supplied by a concrete subclass; passing null clears the model.
   */
  public abstract void setVm(@Nullable FragmentFolderListViewModel vm);

  @Nullable
  public FragmentFolderListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderListBinding>inflateInternal(inflater, R.layout.fragment_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller attaches getRoot().
    return ViewDataBinding.<FragmentFolderListBinding>inflateInternal(inflater, R.layout.fragment_folder_list, null, false, component);
  }

  public static FragmentFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentFolderListBinding)bind(component, view, R.layout.fragment_folder_list);
  }
}
