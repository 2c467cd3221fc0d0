/*
 * Declares the check view, the two bindable variables and the factory methods for the
 * item_group_detail_content layout, which a concrete subclass fills in. Callers get an instance
 * from inflate or bind; these pass the layout id to ViewDataBinding and return the result typed as
 * this class. Callers then supply the device and the shared edit-mode flag through the abstract
 * setters. In ItemGroupDetailContentBinding those setters mark state dirty and request a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.response.Device;

/**
 * Binding of item_group_detail_content: one device of a group and, in edit mode, its check mark.
 */
public abstract class ItemDeviceBinding extends ViewDataBinding {
  /**
   * Check-mark image, received through the constructor from the view the subclass mapped.
   * ItemGroupDetailContentBinding shows or hides it from mCheckMode and picks its drawable from
   * the device's checked state.
   */
  @NonNull
  public final ImageView check;

  /**
   * Shared edit-mode flag, stored by the subclass setter and read back through getCheckMode; null
   * until a flag is set.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<Boolean> mCheckMode;

  @Bindable
  protected Device mM;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public abstract void setCheckMode(@Nullable androidx.lifecycle.MutableLiveData<Boolean> checkMode);

  @Nullable
  public androidx.lifecycle.MutableLiveData<Boolean> getCheckMode() {
    return mCheckMode;
  }

  public abstract void setM(@Nullable Device m);

  @Nullable
  public Device getM() {
    return mM;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_group_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_group_detail_content, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one; the cast assumes the view
    // came from item_group_detail_content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceBinding)bind(component, view, R.layout.item_group_detail_content);
  }
}
