/*
 * Gives typed access to eight view fields of fragment_select_material and to the bindable
 * FragmentSelectMaterialViewModel. Each short inflate or bind overload adds
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind the fragment_select_material layout id. View fields are final
 * and set once by the constructor; the model is replaced through setVm and read back through
 * getVm.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectMaterialViewModel;

/**
 * Binding of fragment_select_material: the search field, two-way with
 * FragmentSelectMaterialViewModel, the paged materials, the count and the confirm button.
 */
public abstract class FragmentSelectMaterialBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final EditText searchInput;

  /**
   * Holds the BRV PageRefreshLayout as inflated; no paging or refresh is started here, which is
   * left to the code using the binding.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected FragmentSelectMaterialViewModel mVm;

  /**
   * Views come in the same order as the fields; tvOpt and tvCount are both TextView, so passing
   * them swapped would compile and wire each field to the other view.
   */
  protected FragmentSelectMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvOpt, EditText searchInput, PageRefreshLayout page, RecyclerView rv, TextView tvCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvOpt = tvOpt;
    this.searchInput = searchInput;
    this.page = page;
    this.rv = rv;
    this.tvCount = tvCount;
    this.cardView = cardView;
  }

  /**
   * Only a concrete subclass can give this a body, as the method is abstract here; a null model is
   * allowed.
   */
  public abstract void setVm(@Nullable FragmentSelectMaterialViewModel vm);

  @Nullable
  public FragmentSelectMaterialViewModel getVm() {
    return mVm;
  }

  /**
   * Example: with attachToRoot false and a non-null root, the root supplies layout parameters but
   * the returned view is not added to it.
   */
  @NonNull
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMaterialBinding>inflateInternal(inflater, R.layout.fragment_select_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMaterialBinding>inflateInternal(inflater, R.layout.fragment_select_material, null, false, component);
  }

  /**
   * Expects a view that came from fragment_select_material; a binding of another type makes the
   * cast in the two-argument bind throw ClassCastException.
   */
  public static FragmentSelectMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectMaterialBinding)bind(component, view, R.layout.fragment_select_material);
  }
}
