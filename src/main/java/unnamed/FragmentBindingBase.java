/*
 * Abstract data-binding base for the fragment_material_container layout. It holds final references
 * to each view with an id, which a subclass constructor supplies in a fixed parameter order. It
 * also holds a view-model variable that the subclass's setVm stores and getVm reads back. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with that layout, while the
 * bind overloads wrap a view that already exists. The overloads taking no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialContainerViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the fragment_material_container layout: its views with ids and its variables; MaterialContainerFragmentBinding binds them.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final View tabContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageButton ivUploadFile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected FragmentMaterialContainerViewModel mVm;

  /**
   * Each view is stored exactly as passed. Several parameters share a type (four TextViews, two
   * plain Views), so a caller that passes them out of order still compiles but wires the wrong
   * view to the field.
   */
  protected FragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout emptyLayout, View tabContainer, ImageView ivBack, ImageView ivEdit, ImageView ivUpload, ImageButton ivUploadFile, TabLayout tabLayout, Toolbar toolbar, TextView tvOpt, TextView tvSelect, TextView tvSearch, TextView tvTitle, View viewBottom, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.tabContainer = tabContainer;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivUpload = ivUpload;
    this.ivUploadFile = ivUploadFile;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvOpt = tvOpt;
    this.tvSelect = tvSelect;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewpager = viewpager;
  }

  /**
   * Subclasses supply the storing logic; getVm just returns whatever mVm holds, which is null
   * until a model has been set.
   */
  public abstract void setVm(@Nullable FragmentMaterialContainerViewModel vm);

  @Nullable
  public FragmentMaterialContainerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate: true adds the new view to root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id fragment_material_container is fixed for all
    // of them; the component lets custom binding adapters apply.
    return ViewDataBinding.<FragmentBindingBase>inflateInternal(inflater, R.layout.fragment_material_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentBindingBase>inflateInternal(inflater, R.layout.fragment_material_container, null, false, component);
  }

  public static FragmentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated; the library's result is cast to this base type, so the
    // view must come from this layout.
    return (FragmentBindingBase)bind(component, view, R.layout.fragment_material_container);
  }
}
