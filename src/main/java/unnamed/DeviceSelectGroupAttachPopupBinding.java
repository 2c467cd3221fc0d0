/*
 * Builds the binding for popup_device_choose_group and gives its only view, the RecyclerView
 * rvList, as a final field. It has no @Bindable variable, so callers reach the list only through
 * rvList. The overloads without a component pass DataBindingUtil's default component. The
 * deprecated overloads give this layout's id to ViewDataBinding, which inflates or binds the tree.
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
 * Binding of popup_device_choose_group: the group list of DeviceSelectGroupAttachPopup.
 */
public abstract class DeviceSelectGroupAttachPopupBinding extends ViewDataBinding {
  /**
   * The RecyclerView has no adapter set here, so the caller attaches one after inflating.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable locals the base class tracks. rvList comes in
   * already found by id.
   */
  protected DeviceSelectGroupAttachPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static DeviceSelectGroupAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DeviceSelectGroupAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding wraps the views added to root. When root is null, the
    // layout's root layout_ params are not applied.
    return ViewDataBinding.<DeviceSelectGroupAttachPopupBinding>inflateInternal(inflater, R.layout.popup_device_choose_group, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSelectGroupAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectGroupAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false leave the view detached until a parent adds it.
    return ViewDataBinding.<DeviceSelectGroupAttachPopupBinding>inflateInternal(inflater, R.layout.popup_device_choose_group, null, false, component);
  }

  public static DeviceSelectGroupAttachPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSelectGroupAttachPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a popup_device_choose_group tree. The cast narrows the result
    // of DataBindingUtil to this type.
    return (DeviceSelectGroupAttachPopupBinding)bind(component, view, R.layout.popup_device_choose_group);
  }
}
