/*
 * Binds the item_device_upgrade layout to a plain String model rather than a model object, and
 * exposes no child views. The inflate overloads go to inflateInternal and the bind overloads go to
 * the base bind, each keyed by R.layout.item_device_upgrade. A caller gets the binding, then hands
 * it the text through setM.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;

/**
 * Binding of item_device_upgrade: one line of a device's version information.
 */
public abstract class ItemDeviceUpgradeBinding extends ViewDataBinding {
  @Bindable
  protected String mM;

  /**
   * Only the base constructor runs, because the layout exposes no views here.
   */
  protected ItemDeviceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; storing the string is left to the concrete subclass.
   */
  public abstract void setM(@Nullable String m);

  @Nullable
  public String getM() {
    // Null until a subclass assigns the field.
    return mM;
  }

  @NonNull
  public static ItemDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false leaves it detached, with root only
    // shaping its layout parameters.
    return ViewDataBinding.<ItemDeviceUpgradeBinding>inflateInternal(inflater, R.layout.item_device_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes are not applied.
    return ViewDataBinding.<ItemDeviceUpgradeBinding>inflateInternal(inflater, R.layout.item_device_upgrade, null, false, component);
  }

  public static ItemDeviceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for item_device_upgrade.
    return (ItemDeviceUpgradeBinding)bind(component, view, R.layout.item_device_upgrade);
  }
}
