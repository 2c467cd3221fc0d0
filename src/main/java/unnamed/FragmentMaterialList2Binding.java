/*
 * Declares the base binding for the fragment_material_list2 layout. It has two public views, page
 * and rv, fixed by the constructor, and a view-model field that setVm is left to fill. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil's default component.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialList2ViewModel;

/**
 * Base of the fragment_material_list2 layout: its views with ids and its variables; MaterialList2Binding binds them.
 */
public abstract class FragmentMaterialList2Binding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * getVm returns this field, so it reports null until an implementation of setVm assigns it.
   */
  @Bindable
  protected FragmentMaterialList2ViewModel vm;

  protected FragmentMaterialList2Binding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable FragmentMaterialList2ViewModel vm);

  @Nullable
  public FragmentMaterialList2ViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentMaterialList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<FragmentMaterialList2Binding>inflateInternal(inflater, R.layout.fragment_material_list2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the new root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentMaterialList2Binding>inflateInternal(inflater, R.layout.fragment_material_list2, null, false, component);
  }

  public static FragmentMaterialList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_material_list2 layout for the result to be this
    // binding type.
    return (FragmentMaterialList2Binding)bind(component, view, R.layout.fragment_material_list2);
  }
}
