/*
 * Builds the binding for popup_device_operate and gives its two RecyclerViews, rvList and rvList2,
 * as final fields. There is no @Bindable variable, so callers fill both lists straight through
 * these fields. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which give this layout's id to ViewDataBinding.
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
import com.galmelix.cmsmobile.R;

/**
 * Binding of popup_device_operate: the two operation lists of DeviceOperatePopup.
 */
public abstract class DeviceOperatePopupBinding extends ViewDataBinding {
  /**
   * rvList and rvList2 share one type, so only the field name tells which list of the layout an
   * adapter goes to.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  /**
   * Views are assigned in parameter order, so passing the two lists the other way round would swap
   * them without any error.
   */
  protected DeviceOperatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, RecyclerView rvList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rvList2 = rvList2;
  }

  @NonNull
  public static DeviceOperatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DeviceOperatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding wraps the views added to root. When root is null, the
    // root layout_ params are dropped.
    return ViewDataBinding.<DeviceOperatePopupBinding>inflateInternal(inflater, R.layout.popup_device_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceOperatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOperatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent is given, so layout_ params wait until one adds the view.
    return ViewDataBinding.<DeviceOperatePopupBinding>inflateInternal(inflater, R.layout.popup_device_operate, null, false, component);
  }

  public static DeviceOperatePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOperatePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a popup_device_operate tree.
    return (DeviceOperatePopupBinding)bind(component, view, R.layout.popup_device_operate);
  }
}
