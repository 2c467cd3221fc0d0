/*
 * Binds an email-editing layout, with an edit field, a clear button, a toolbar and a title, to a
 * view model. It uses the same pattern of bind and inflate entry points: default-component
 * overloads delegate to deprecated ones, which pass a fixed resource id to ViewDataBinding and
 * cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditEmailViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMineEditEmailBinding extends ViewDataBinding {
  public final ImageView clearButton;

  public final EditText emailEdit;

  /**
   * Named mVm, unlike the view fields. getVm reads it, and it stays null until setVm in a subclass
   * or other code stores a value.
   */
  public FragmentMineEditEmailViewModel mVm;

  public final Toolbar toolbar;

  public final TextView titleView;

  public FragmentMineEditEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText emailEdit, ImageView clearButton, Toolbar toolbar,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdit = emailEdit;
    this.clearButton = clearButton;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  public abstract void setVm(FragmentMineEditEmailViewModel vm);

  public FragmentMineEditEmailViewModel getVm() {
    return mVm;
  }

  @Deprecated
  public static FragmentMineEditEmailBinding bind(View view, Object component) {
    // The same resource id appears in both inflateInternal calls, so all three must stay equal.
    return (FragmentMineEditEmailBinding) bind(component, view, 2131558541);
  }

  public static FragmentMineEditEmailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineEditEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentMineEditEmailBinding) inflateInternal(inflater, 2131558541, root, attachToRoot, component);
  }

  public static FragmentMineEditEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through the two-argument overload, giving a null parent and attachToRoot false.
   */
  public static FragmentMineEditEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineEditEmailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentMineEditEmailBinding) inflateInternal(inflater, 2131558541, null, false, component);
  }
}
