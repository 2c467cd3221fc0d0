/*
 * Exposes the views with ids of the item_pop_device_operate_list layout, a RelativeLayout root, an
 * icon ImageView and a title TextView, plus one bindable DevicePopOperateBean. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, the bind overloads wrap an
 * existing view, and the subclass implements setM to hold the bean that getM reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.other.DevicePopOperateBean;

/**
 * Base of the item_pop_device_operate_list layout: its views with ids and its variables; DevicePopOperateBinding binds them.
 */
public abstract class BaseDevicePopOperateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected DevicePopOperateBean mM;

  /**
   * Assigns each final view field once, so the references stay fixed for the binding's life.
   */
  protected BaseDevicePopOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Abstract here; the subclass keeps the value in mM, and null is accepted.
   */
  public abstract void setM(@Nullable DevicePopOperateBean m);

  @Nullable
  public DevicePopOperateBean getM() {
    return mM;
  }

  @NonNull
  public static BaseDevicePopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stands in for the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDevicePopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<BaseDevicePopOperateBinding>inflateInternal(inflater, R.layout.item_pop_device_operate_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDevicePopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDevicePopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the row comes back detached and without a parent's
    // LayoutParams.
    return ViewDataBinding.<BaseDevicePopOperateBinding>inflateInternal(inflater, R.layout.item_pop_device_operate_list, null, false, component);
  }

  public static BaseDevicePopOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDevicePopOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pop_device_operate_list.
    return (BaseDevicePopOperateBinding)bind(component, view, R.layout.item_pop_device_operate_list);
  }
}
