/*
 * Declares the base binding for the fragment_material_list layout. Ten public views, from the
 * back, edit and upload icons to the paged list, toolbar and texts, are assigned once in the
 * constructor and never change afterwards. The view model lives in the @Bindable field viewModel
 * while the accessors are named setVm and getVm. An implementation of setVm therefore has to write
 * viewModel for getVm to return it. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.fragment_material_list; those without a component use
 * DataBindingUtil's default.
 */
package unnamed;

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
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialListViewModel;

/**
 * Base of the fragment_material_list layout: its views with ids and its variables; FragmentMaterialListBinding binds them.
 */
public abstract class FragmentMaterialListBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewBottom;

  /**
   * Starts as null and is read only through getVm.
   */
  @Bindable
  protected FragmentMaterialListViewModel viewModel;

  /**
   * Arguments bind to fields purely by position. Several share a type (three ImageViews and three
   * TextViews), so swapping two of them still compiles but points the fields at the wrong views.
   */
  protected FragmentMaterialListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivEdit, ImageView ivUpload, PageRefreshLayout page, RecyclerView rv, Toolbar toolbar, TextView tvOpt, TextView tvSearch, TextView title, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivUpload = ivUpload;
    this.page = page;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvOpt = tvOpt;
    this.tvSearch = tvSearch;
    this.title = title;
    this.viewBottom = viewBottom;
  }

  public abstract void setVm(@Nullable FragmentMaterialListViewModel vm);

  @Nullable
  public FragmentMaterialListViewModel getVm() {
    return viewModel;
  }

  @NonNull
  public static FragmentMaterialListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the route for callers that have no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialListBindingBase>inflateInternal(inflater, R.layout.fragment_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentMaterialListBindingBase>inflateInternal(inflater, R.layout.fragment_material_list, null, false, component);
  }

  public static FragmentMaterialListBindingBase bind(@NonNull View view) {
    // Binds a view already inflated from fragment_material_list rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialListBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialListBindingBase)bind(component, view, R.layout.fragment_material_list);
  }
}
