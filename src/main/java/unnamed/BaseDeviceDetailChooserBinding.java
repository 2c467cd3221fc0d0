/*
 * Holds the views with ids of the item_device_detail_chooser layout, a LinearLayout root and a
 * TextView, plus one bindable DeviceDetailChooserBean. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. The concrete subclass implements setM, which stores the bean that getM
 * returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.other.DeviceDetailChooserBean;

/**
 * Base of the item_device_detail_chooser layout: its views with ids and its variables; DeviceDetailChooserBinding binds them.
 */
public abstract class BaseDeviceDetailChooserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected DeviceDetailChooserBean mM;

  /**
   * The subclass passes views already found in the inflated tree; _localFieldCount is how many
   * observable fields the base binding tracks.
   */
  protected BaseDeviceDetailChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.valueText = valueText;
  }

  public abstract void setM(@Nullable DeviceDetailChooserBean m);

  @Nullable
  public DeviceDetailChooserBean getM() {
    return mM;
  }

  @NonNull
  public static BaseDeviceDetailChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so this call behaves like the deprecated overload
    // with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDeviceDetailChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDeviceDetailChooserBinding>inflateInternal(inflater, R.layout.item_device_detail_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDeviceDetailChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDeviceDetailChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no LayoutParams from a container and is not attached
    // anywhere.
    return ViewDataBinding.<BaseDeviceDetailChooserBinding>inflateInternal(inflater, R.layout.item_device_detail_chooser, null, false, component);
  }

  public static BaseDeviceDetailChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDeviceDetailChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_device_detail_chooser.
    return (BaseDeviceDetailChooserBinding)bind(component, view, R.layout.item_device_detail_chooser);
  }
}
