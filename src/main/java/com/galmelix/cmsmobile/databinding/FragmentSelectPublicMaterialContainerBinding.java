/*
 * Collects nine view fields of fragment_select_public_material_container and keeps the bindable
 * FragmentSelectPublicMaterialContainerViewModel. Callers obtain an instance from inflate or bind.
 * The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass this layout's id to ViewDataBinding. After construction the view fields never
 * change, while the model is swapped through setVm.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectPublicMaterialContainerViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_select_public_material_container: the search field (two-way with the view
 * model), the category tabs over their pages, the filter, the empty view and the confirm button.
 */
public abstract class FragmentSelectPublicMaterialContainerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  /**
   * The Material TabLayout and the ViewPager2 below are independent fields; nothing in this class
   * links tabs to pages, so that pairing must be set up by the code holding the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Visibility of this LinearLayout is not touched here; the code holding the binding decides when
   * it shows.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView resetEmptyTv;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected FragmentSelectPublicMaterialContainerViewModel mVm;

  /**
   * Arguments are stored in the order the fields are declared; tvFilter and resetEmptyTv are both
   * TextView, so exchanging them would compile and attach each field to the other view.
   */
  protected FragmentSelectPublicMaterialContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, EditText etSearch, TabLayout tabLayout, TextView tvFilter, ViewPager2 viewpager, LinearLayout emptyView, TextView resetEmptyTv, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.viewpager = viewpager;
    this.emptyView = emptyView;
    this.resetEmptyTv = resetEmptyTv;
    this.cardView = cardView;
  }

  public abstract void setVm(@Nullable FragmentSelectPublicMaterialContainerViewModel vm);

  /**
   * Null until a model has been stored in mVm.
   */
  @Nullable
  public FragmentSelectPublicMaterialContainerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectPublicMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentSelectPublicMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Example: passing the parent container with attachToRoot false lets the parent supply layout
    // parameters, while adding the root to it stays with the caller.
    return ViewDataBinding.<FragmentSelectPublicMaterialContainerBinding>inflateInternal(inflater, R.layout.fragment_select_public_material_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPublicMaterialContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPublicMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPublicMaterialContainerBinding>inflateInternal(inflater, R.layout.fragment_select_public_material_container, null, false, component);
  }

  /**
   * Example: bind(view) equals bind(view, DataBindingUtil.getDefaultComponent()), and that
   * component is null unless one was set with DataBindingUtil.setDefaultComponent.
   */
  public static FragmentSelectPublicMaterialContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPublicMaterialContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectPublicMaterialContainerBinding)bind(component, view, R.layout.fragment_select_public_material_container);
  }
}
