/*
 * Inflates or attaches item_device_list_page, exposing its LinearLayout item view and holding a
 * DeviceItemModel. Callers obtain the binding through inflate or bind, then set the model with
 * setM. Every factory path ends in either inflateInternal or the base bind, each keyed by
 * R.layout.item_device_list_page, so changing the layout id means changing both calls.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel;

/**
 * Binding of item_device_list_page: one device of the device list (name, screenshot, status, group) and its
 * check mark.
 */
public abstract class ItemDeviceListPageBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the same LinearLayout for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout itemDevice;

  @Bindable
  protected DeviceItemModel mM;

  protected ItemDeviceListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDevice = itemDevice;
  }

  /**
   * Abstract; the concrete subclass stores the model.
   */
  public abstract void setM(@Nullable DeviceItemModel m);

  @Nullable
  public DeviceItemModel getM() {
    // Returns the current field value, which is null until a subclass assigns it.
    return mM;
  }

  @NonNull
  public static ItemDeviceListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemDeviceListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. If attachToRoot is false, the view is
    // returned unattached and root only supplies layout parameters.
    return ViewDataBinding.<ItemDeviceListPageBinding>inflateInternal(inflater, R.layout.item_device_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied.
    return ViewDataBinding.<ItemDeviceListPageBinding>inflateInternal(inflater, R.layout.item_device_list_page, null, false, component);
  }

  public static ItemDeviceListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_device_list_page view instead of inflating a new one.
    return (ItemDeviceListPageBinding)bind(component, view, R.layout.item_device_list_page);
  }
}
