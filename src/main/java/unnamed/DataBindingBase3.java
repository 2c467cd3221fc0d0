/*
 * Builds the binding for fragment_folder_container and gives its id'd views as final fields: a
 * search field, the tab bar with its TabLayout and ViewPager2, the toolbar, two TextViews and a
 * plain View. It holds a FragmentFolderContainerViewModel in the @Bindable field vm. getVm reads
 * that field, and a subclass implements setVm. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's id, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderContainerViewModel;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the fragment_folder_container layout: its views with ids and its variables; FragmentFolderContainerBinding binds them.
 */
public abstract class DataBindingBase3 extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final FrameLayout tabBar;

  /**
   * Typed ImageView even though its name begins with fl. tabBar is the FrameLayout here.
   */
  @NonNull
  public final ImageView flSearchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecycle;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected FragmentFolderContainerViewModel vm;

  /**
   * Nine views come in already found by id. Several share a type, for example tvRecycle and
   * titleTextView are both TextViews, so argument order decides which view each field gets.
   */
  protected DataBindingBase3(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText searchEdit, FrameLayout tabBar, ImageView flSearchBar, TabLayout tabLayout, Toolbar toolbar, TextView tvRecycle, TextView titleTextView, View view, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.tabBar = tabBar;
    this.flSearchBar = flSearchBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRecycle = tvRecycle;
    this.titleTextView = titleTextView;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding stores the model. It accepts null.
   */
  public abstract void setVm(@Nullable FragmentFolderContainerViewModel vm);

  @Nullable
  public FragmentFolderContainerViewModel getVm() {
    // Returns the last stored model, or null before the first setVm.
    return vm;
  }

  @NonNull
  public static DataBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding wraps the views added to root.
    return ViewDataBinding.<DataBindingBase3>inflateInternal(inflater, R.layout.fragment_folder_container, root, attachToRoot, component);
  }

  @NonNull
  public static DataBindingBase3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached view whose root layout_ params wait for a parent.
    return ViewDataBinding.<DataBindingBase3>inflateInternal(inflater, R.layout.fragment_folder_container, null, false, component);
  }

  public static DataBindingBase3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingBase3 bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_folder_container tree.
    return (DataBindingBase3)bind(component, view, R.layout.fragment_folder_container);
  }
}
