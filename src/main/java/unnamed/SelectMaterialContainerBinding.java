/*
 * Declares the views of the select-material container screen and its view model slot, and offers
 * the static entry points that hand layout fragment_select_material_container_new to
 * ViewDataBinding. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the inflating, while bind wraps a view that
 * is already inflated. A concrete subclass implements setVm and fills mVm, which getVm reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectMaterialContainerNewViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_select_material_container_new: the tabs of own and public materials over
 * their pages, the title and the search field two-way with the view model.
 */
public abstract class SelectMaterialContainerBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only by the constructor, so callers use them directly
   * instead of looking views up by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final View ivSeparate;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * mVm stays null until the subclass's setVm stores a view model, and getVm returns whatever it
   * last stored.
   */
  @Bindable
  protected FragmentSelectMaterialContainerNewViewModel mVm;

  /**
   * Passes the binding component, the root view and the count of observed local fields on to
   * ViewDataBinding, then keeps the six views it is given.
   */
  protected SelectMaterialContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, EditText etSearch, TabLayout tabContainer, View ivSeparate, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tabContainer = tabContainer;
    this.ivSeparate = ivSeparate;
    this.vpContainer = vpContainer;
  }

  /**
   * Abstract, so how a new view model is stored and bound is left to the concrete subclass.
   */
  public abstract void setVm(@Nullable FragmentSelectMaterialContainerNewViewModel vm);

  @Nullable
  public FragmentSelectMaterialContainerNewViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates into root with the default component; when attachToRoot is true the new views are
   * added to root as well.
   */
  @NonNull
  public static SelectMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static SelectMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and inflateInternal hands back the binding typed
    // as this class.
    return ViewDataBinding.<SelectMaterialContainerBinding>inflateInternal(inflater, R.layout.fragment_select_material_container_new, root, attachToRoot, component);
  }

  /**
   * With no parent the views are inflated unattached and get no layout params from a parent.
   */
  @NonNull
  public static SelectMaterialContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMaterialContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectMaterialContainerBinding>inflateInternal(inflater, R.layout.fragment_select_material_container_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_select_material_container_new instead of inflating
   * a new one.
   */
  public static SelectMaterialContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMaterialContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (SelectMaterialContainerBinding)bind(component, view, R.layout.fragment_select_material_container_new);
  }
}
