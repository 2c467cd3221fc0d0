/*
 * Builds the binding for the popup_common_operate layout and exposes its only view, recyclerView,
 * as a final field. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins. Those twins give the layout id to ViewDataBinding, which inflates or
 * binds the tree and returns the concrete binding. There is no @Bindable variable here, so callers
 * fill the list through recyclerView alone.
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
 * Binding of popup_common_operate: the operation list of CommonOperateAttachPopup.
 */
public abstract class CommonOperateAttachPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable locals the base class tracks. The view comes in
   * already found by id in the inflated tree, and the final field keeps it for the life of the
   * binding.
   */
  protected CommonOperateAttachPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonOperateAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static CommonOperateAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root and the binding wraps the views just
    // added. When root is null, the layout_ params on the layout's root are not applied.
    return ViewDataBinding.<CommonOperateAttachPopupBinding>inflateInternal(inflater, R.layout.popup_common_operate, root, attachToRoot, component);
  }

  @NonNull
  public static CommonOperateAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOperateAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached view, so its root layout_ params wait until a parent
    // adds it.
    return ViewDataBinding.<CommonOperateAttachPopupBinding>inflateInternal(inflater, R.layout.popup_common_operate, null, false, component);
  }

  public static CommonOperateAttachPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonOperateAttachPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a popup_common_operate tree. The cast narrows the
    // ViewDataBinding that DataBindingUtil returns to this type.
    return (CommonOperateAttachPopupBinding)bind(component, view, R.layout.popup_common_operate);
  }
}
