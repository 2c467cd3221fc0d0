/*
 * Declares the binding for popup_select_color_bottom with its cancel, confirm and RecyclerView
 * views, the bindable mPopup variable and static factories. Each inflate and bind overload falls
 * back to the default DataBindingComponent when none is given and passes the layout id to
 * ViewDataBinding, which returns the layout's concrete binding; that class supplies setPopup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.SelectColorBottomPopup;

/**
 * Binding of popup_select_color_bottom: the colour grid of SelectColorBottomPopup between its
 * cancel and confirm buttons.
 */
public abstract class PopupSelectColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView rcv;

  /**
   * getPopup returns this field, which is null until a popup is assigned.
   */
  @Bindable
  protected SelectColorBottomPopup mPopup;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable slots from
   * it.
   */
  protected PopupSelectColorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.rcv = rcv;
  }

  public abstract void setPopup(@Nullable SelectColorBottomPopup popup);

  @Nullable
  public SelectColorBottomPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static PopupSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot decide whether the new view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PopupSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectColorBinding>inflateInternal(inflater, R.layout.popup_select_color_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false keeps the view detached.
    return ViewDataBinding.<PopupSelectColorBinding>inflateInternal(inflater, R.layout.popup_select_color_bottom, null, false, component);
  }

  public static PopupSelectColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from popup_select_color_bottom.
    return (PopupSelectColorBinding)bind(component, view, R.layout.popup_select_color_bottom);
  }
}
