/*
 * Declares the binding for a screen with one Button, one ImageView and a nullable
 * ActivityTestViewModel variable. Every static inflate and bind factory ends in ViewDataBinding
 * with the same constant. The overloads without a component argument fall back to
 * DataBindingUtil's default component. Concrete subclasses supply setVm.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.ActivityTestViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityTestBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView image;

  public ActivityTestViewModel vm;

  /**
   * Passes the component, root view and observed-field count up to ViewDataBinding, then keeps the
   * two child views as final fields for direct access.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
  }

  /**
   * Left to the concrete binding; getVm only returns the vm field, so it reflects whatever that
   * implementation stores there.
   */
  public abstract void setVm(@Nullable ActivityTestViewModel vm);

  @Nullable
  public ActivityTestViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Every inflate and bind overload here passes this same constant, so it must be changed at all
    // four call sites together.
    return ViewDataBinding.inflateInternal(inflater, 2131558456, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558456, null, false, dataBindingComponent);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast throws ClassCastException if ViewDataBinding returns a binding of any other type
    // for this view.
    return (ActivityTestBinding)ViewDataBinding.bind(dataBindingComponent, view, 2131558456);
  }
}
