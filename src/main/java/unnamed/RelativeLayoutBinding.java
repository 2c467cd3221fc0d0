/*
 * Abstract binding for a layout whose root is a RelativeLayout and that exposes one title
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, all with the same layout resource id; the shorter forms supply
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Subclasses implement the setter; getM only reads the public title field, which this class
   * itself never assigns.
   */
  public abstract void setM(String title);

  public String getM() {
    return title;
  }

  public static RelativeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelativeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RelativeLayoutBinding>inflateInternal(inflater, 2131558587, root, attachToRoot, component);
  }

  public static RelativeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelativeLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the inflated views are not attached to any container.
    return ViewDataBinding.<RelativeLayoutBinding>inflateInternal(inflater, 2131558587, null, false, component);
  }

  public static RelativeLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelativeLayoutBinding bind(View view, Object component) {
    return (RelativeLayoutBinding) ViewDataBinding.bind(component, view, 2131558587);
  }

  public String title;
}
