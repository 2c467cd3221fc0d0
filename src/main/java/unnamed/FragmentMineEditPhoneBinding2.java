/*
 * Gives an edit-phone screen's layout a typed binding. It holds the phone input, the clear button,
 * the toolbar and the save text views, plus a view model reference. Every inflate or bind factory
 * ends in ViewDataBinding with the same numeric layout id, and storing the view model is left to a
 * subclass through setVm.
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

import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditPhoneViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMineEditPhoneBinding2 extends ViewDataBinding {
  public final EditText phoneInput;

  public final ImageView clearButton;

  public final Toolbar toolbar;

  public final TextView tvSave;

  /**
   * Nothing in this class assigns it, so getVm returns whatever a subclass stored, or null if none
   * did.
   */
  public FragmentMineEditPhoneViewModel viewModel;

  public FragmentMineEditPhoneBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, ImageView clearButton, Toolbar toolbar, TextView tvSave) {
    // _localFieldCount sizes the observer slots that ViewDataBinding keeps for observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.clearButton = clearButton;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  public abstract void setVm(FragmentMineEditPhoneViewModel vm);

  public FragmentMineEditPhoneViewModel getVm() {
    return viewModel;
  }

  public static FragmentMineEditPhoneBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineEditPhoneBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for this id is not a
    // FragmentMineEditPhoneBinding2.
    return (FragmentMineEditPhoneBinding2)ViewDataBinding.inflateInternal(inflater, 2131558544, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMineEditPhoneBinding2 inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentMineEditPhoneBinding2)ViewDataBinding.inflateInternal(inflater, 2131558544, null, false, component);
  }

  public static FragmentMineEditPhoneBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineEditPhoneBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineEditPhoneBinding2 bind(View view,
      Object component) {
    // Binds a view that is already inflated instead of inflating a new one, and checks it against
    // the same id.
    return (FragmentMineEditPhoneBinding2)ViewDataBinding.bind(component, view, 2131558544);
  }
}
