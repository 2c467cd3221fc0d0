/*
 * Holds the title, cancel and confirm TextViews of popup_choose_device, plus a bindable
 * CmsChooseDevicePopup variable. All four inflate overloads end in inflateInternal and both bind
 * overloads in ViewDataBinding.bind, each with that one layout id. The three views never change
 * after construction. The popup variable is the only mutable part, written through a subclass's
 * setPopup.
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
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.CmsChooseDevicePopup;

/**
 * Binding of popup_choose_device: the styled message that CmsChooseDevicePopup sets and its
 * cancel and confirm buttons.
 */
public abstract class DialogCmsChooseDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Read back by getPopup; it is null until a subclass or same-package code assigns it.
   */
  @Bindable
  protected CmsChooseDevicePopup mPopup;

  protected DialogCmsChooseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setPopup(@Nullable CmsChooseDevicePopup popup);

  @Nullable
  public CmsChooseDevicePopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static DialogCmsChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply the layout params, without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogCmsChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCmsChooseDeviceBinding>inflateInternal(inflater, R.layout.popup_choose_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmsChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmsChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<DialogCmsChooseDeviceBinding>inflateInternal(inflater, R.layout.popup_choose_device, null, false, component);
  }

  public static DialogCmsChooseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmsChooseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree inflated from popup_choose_device, cast to this class.
    return (DialogCmsChooseDeviceBinding)bind(component, view, R.layout.popup_choose_device);
  }
}
