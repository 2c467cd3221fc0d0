/*
 * Declares the typed binding for a device group detail layout: it holds the root LinearLayout and
 * two bound variables, a check-mode flag and a detail header, whose setters a concrete subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding with the same layout resource
 * id and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.data.other.CmsDeviceGroupDetailHeader;
import androidx.databinding.DataBindingUtil;

public abstract class DeviceGroupDetailBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ObservableBoolean2 mCheckMode;

  public CmsDeviceGroupDetailHeader mDeviceGroupDetail;

  public DeviceGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setCheckMode(ObservableBoolean2 checkMode);

  public ObservableBoolean2 getCheckMode() {
    return mCheckMode;
  }

  /**
   * Sets the variable kept in mDeviceGroupDetail, which getM returns.
   */
  public abstract void setM(CmsDeviceGroupDetailHeader deviceGroupDetail);

  public CmsDeviceGroupDetailHeader getM() {
    return mDeviceGroupDetail;
  }

  public static DeviceGroupDetailBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceGroupDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceGroupDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the parent only supplies layout params; the view is not added to it.
    return (DeviceGroupDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558598, root, attachToRoot, component);
  }

  @Deprecated
  public static DeviceGroupDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DeviceGroupDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558598, null, false, component);
  }

  public static DeviceGroupDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceGroupDetailBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast holds only if the view came from this layout.
    return (DeviceGroupDetailBinding)bind(component, view, 2131558598);
  }
}
