/*
 * Abstract data-binding base for the fragment_device layout. It keeps final references to the
 * views with ids, among them a DslTabLayout paired with a ViewPager2. It also keeps a device
 * view-model variable that subclasses set through setVm and callers read through getVm. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads cast the library's result for a view that already exists.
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
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceViewModel;

/**
 * Base of the fragment_device layout: its views with ids and its variables; FragmentDeviceDetailStatusBindingImpl binds them.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected FragmentDeviceViewModel mVm;

  /**
   * Views are stored in the order given. ivEdit and ivScan, like tvOpt and tvSearch, share a type,
   * so the subclass must pass each pair in the right order.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit, ImageView ivScan, DslTabLayout tabLayout, Toolbar toolbar, TextView tvOpt, TextView tvSearch, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivScan = ivScan;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvOpt = tvOpt;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  /**
   * The concrete binding decides how a new model marks bindings dirty; this class only declares
   * the setter.
   */
  public abstract void setVm(@Nullable FragmentDeviceViewModel vm);

  @Nullable
  public FragmentDeviceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters registered there apply to
    // the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment; the root view must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_device, since the result is cast to this base type.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
