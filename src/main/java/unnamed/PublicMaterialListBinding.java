/*
 * Exposes the two views a public material list page needs, a PageRefreshLayout and a RecyclerView,
 * plus its view model variable and static factories. inflate builds the views from
 * fragment_public_material_list, and bind attaches to views already built from it. The overloads
 * without a component fill in DataBindingUtil's default. getVm returns mVm, which nothing here
 * writes; setVm belongs to the subclass.
 */
package unnamed;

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
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublicMaterialListViewModel;

/**
 * Binding of fragment_public_material_list: the paged grid of one public material category.
 */
public abstract class PublicMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected FragmentPublicMaterialListViewModel mVm;

  /**
   * The views come in already found by id, and _localFieldCount counts the observable fields the
   * subclass will watch.
   */
  protected PublicMaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable FragmentPublicMaterialListViewModel vm);

  @Nullable
  public FragmentPublicMaterialListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PublicMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component lets callers skip it; the longer overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PublicMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicMaterialListBinding>inflateInternal(inflater, R.layout.fragment_public_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static PublicMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicMaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself, and the
    // layout_ attributes on the layout's root go unused until then.
    return ViewDataBinding.<PublicMaterialListBinding>inflateInternal(inflater, R.layout.fragment_public_material_list, null, false, component);
  }

  public static PublicMaterialListBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_public_material_list instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublicMaterialListBinding)bind(component, view, R.layout.fragment_public_material_list);
  }
}
