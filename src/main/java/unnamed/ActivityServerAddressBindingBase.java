/*
 * Keeps the activity_server_address views that have ids, an EditText, a back ImageView, a Toolbar
 * and a save TextView, as final fields set by the constructor. It also keeps the bound
 * ActivityServerAddressViewModel, which getVm returns and an implementing subclass sets through
 * setVm. The two-argument inflate and bind overloads fetch DataBindingUtil's default component and
 * forward to the overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.ActivityServerAddressViewModel;

/**
 * Base of the activity_server_address layout: its views with ids and its variables; ActivityServerAddressBinding binds them.
 */
public abstract class ActivityServerAddressBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Null until setVm runs in a subclass; getVm reads it without any lock.
   */
  @Bindable
  protected ActivityServerAddressViewModel mVm;

  /**
   * The views arrive in the same order as the fields below, and the first three arguments are
   * handed to ViewDataBinding unchanged.
   */
  protected ActivityServerAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ImageView ivBack, Toolbar titleBar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  public abstract void setVm(@Nullable ActivityServerAddressViewModel vm);

  @Nullable
  public ActivityServerAddressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityServerAddressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only fills in the default component, so a caller that has no DataBindingComponent can still
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerAddressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServerAddressBindingBase>inflateInternal(inflater, R.layout.activity_server_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServerAddressBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerAddressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result has to be added to a
    // container by the caller.
    return ViewDataBinding.<ActivityServerAddressBindingBase>inflateInternal(inflater, R.layout.activity_server_address, null, false, component);
  }

  public static ActivityServerAddressBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServerAddressBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by the activity_server_address layout id and casts it to this base class.
    return (ActivityServerAddressBindingBase)bind(component, view, R.layout.activity_server_address);
  }
}
