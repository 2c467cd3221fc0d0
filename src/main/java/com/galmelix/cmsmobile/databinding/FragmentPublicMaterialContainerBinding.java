/*
 * Gives typed access to the thirteen views of a tabbed material screen: the toolbar and its action
 * icons, the tabs and pager, a filter label, the empty-state views and a bottom view, plus the
 * view model. A concrete subclass made by the inflate or bind factories stores every view once in
 * its constructor, and setVm supplies the model for the layout expressions. Short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that pass this
 * layout's id to ViewDataBinding.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublicMaterialContainerViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_public_material_container: the public material categories as tabs over
 * their pages, the filter, the toolbar actions and the empty view.
 */
public abstract class FragmentPublicMaterialContainerBinding extends ViewDataBinding {
  /**
   * The icon fields that follow are separate from the toolbar field, so each can be used without
   * searching the toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpt;

  /**
   * Declared as an ImageView despite its tv prefix, so only ImageView methods apply to it without
   * a cast.
   */
  @NonNull
  public final ImageView tvSearch;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadFile;

  @NonNull
  public final ImageView ivEdit;

  /**
   * tabLayout and viewpager are independent fields; nothing in this class connects the tabs to the
   * pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Kept as a field of its own with resetEmptyTv, so code can show or hide the empty state
   * directly.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView resetEmptyTv;

  /**
   * A plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Assigned only by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected FragmentPublicMaterialContainerViewModel mVm;

  /**
   * All thirteen views are stored in the same order as the fields; _localFieldCount sizes the
   * table of observed fields in ViewDataBinding.
   */
  protected FragmentPublicMaterialContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvOpt, ImageView tvSearch, ImageView ivUpload, ImageView ivUploadFile, ImageView ivEdit, TabLayout tabLayout, TextView tvFilter, ViewPager2 viewpager, LinearLayout emptyLayout, TextView resetEmptyTv, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvOpt = tvOpt;
    this.tvSearch = tvSearch;
    this.ivUpload = ivUpload;
    this.ivUploadFile = ivUploadFile;
    this.ivEdit = ivEdit;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.viewpager = viewpager;
    this.emptyLayout = emptyLayout;
    this.resetEmptyTv = resetEmptyTv;
    this.viewBottom = viewBottom;
  }

  /**
   * The new model reaches the views on the next binding pass, or at once by
   * executePendingBindings.
   */
  public abstract void setVm(@Nullable FragmentPublicMaterialContainerViewModel vm);

  @Nullable
  public FragmentPublicMaterialContainerViewModel getVm() {
    return mVm;
  }

  /**
   * The component forwarded is null unless DataBindingUtil.setDefaultComponent registered one.
   */
  @NonNull
  public static FragmentPublicMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentPublicMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the caller attaches the root
    // view.
    return ViewDataBinding.<FragmentPublicMaterialContainerBinding>inflateInternal(inflater, R.layout.fragment_public_material_container, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params stay default until the root view is added to a container.
   */
  @NonNull
  public static FragmentPublicMaterialContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicMaterialContainerBinding>inflateInternal(inflater, R.layout.fragment_public_material_container, null, false, component);
  }

  /**
   * The view passed must be the root of a tree inflated from this layout.
   */
  public static FragmentPublicMaterialContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicMaterialContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the returned binding is of this type and the cast holds.
    return (FragmentPublicMaterialContainerBinding)bind(component, view, R.layout.fragment_public_material_container);
  }
}
