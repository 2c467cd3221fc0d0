/*
 * Abstract data-binding class for a screen with one EditText, one TextView and an
 * ActivityMineEditViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same integer 2131558452, so
 * these must stay equal. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.ActivityMineEditViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityMineEditBinding extends ViewDataBinding {
  public final EditText editText;

  public final TextView textView;

  public ActivityMineEditViewModel vm;

  public ActivityMineEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
  }

  public static ActivityMineEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMineEditBinding>inflateInternal(inflater, 2131558452, root, attachToRoot, component);
  }

  public static ActivityMineEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineEditBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached, so the caller
    // must place the root itself.
    return ViewDataBinding.<ActivityMineEditBinding>inflateInternal(inflater, 2131558452, null, false, component);
  }

  public static ActivityMineEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineEditBinding bind(View view, Object component) {
    return (ActivityMineEditBinding)ViewDataBinding.bind(component, view, 2131558452);
  }

  public ActivityMineEditViewModel getVm() {
    return vm;
  }

  /**
   * getVm only returns the public vm field, so it reads null until something assigns it; setting
   * it is left to a subclass.
   */
  public abstract void setVm(ActivityMineEditViewModel vm);
}
