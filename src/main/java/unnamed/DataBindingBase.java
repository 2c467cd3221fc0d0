/*
 * Gives the safe-lock screen's views as final fields and holds its
 * FragmentDeviceControlSafeLockViewModel variable. setVm is abstract, so a subclass stores the
 * model, and getVm reads back the protected field. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the fragment_device_control_safe_lock id. The
 * shorter overloads first fill in DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlSafeLockViewModel;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;

/**
 * Base of the fragment_device_control_safe_lock layout: its views with ids and its variables; DeviceControlSafeLockBinding binds them.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CmsCustomLabelSwitch switchSafeLock;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPasswordSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvSafeLockTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FragmentDeviceControlSafeLockViewModel vm;

  /**
   * Nine views come in already found by their ids in the inflated tree. Four of them are TextViews
   * and two are ImageViews, so passing arguments in the wrong order still compiles but wires the
   * wrong view to a field.
   */
  protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CmsCustomLabelSwitch switchSafeLock, ClearEditText etPassword, ImageView ivBack, ImageView ivPasswordSwitch, Toolbar toolbar, TextView tvPasswordTitle, TextView tvSafeLockTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.switchSafeLock = switchSafeLock;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivPasswordSwitch = ivPasswordSwitch;
    this.toolbar = toolbar;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvSafeLockTitle = tvSafeLockTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable FragmentDeviceControlSafeLockViewModel vm);

  @Nullable
  public FragmentDeviceControlSafeLockViewModel getVm() {
    // Returns the last stored model, or null if setVm has not run yet.
    return vm;
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component may be null when the app never set one, and inflation
    // still goes ahead with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding wraps the views that were added to root.
    return ViewDataBinding.<DataBindingBase>inflateInternal(inflater, R.layout.fragment_device_control_safe_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false leave the layout's root layout_ params unapplied until a parent adds the
    // view.
    return ViewDataBinding.<DataBindingBase>inflateInternal(inflater, R.layout.fragment_device_control_safe_lock, null, false, component);
  }

  public static DataBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_device_control_safe_lock tree for the binding to
    // match.
    return (DataBindingBase)bind(component, view, R.layout.fragment_device_control_safe_lock);
  }
}
