/*
 * Provides the two button TextViews of popup_common_image_icon, plus a bindable
 * CommonImageIconPopup variable. Every inflate and bind overload hands that single layout id to
 * ViewDataBinding, with DataBindingUtil's default component when none is given. The two views are
 * final after construction. The popup variable alone can change, through the abstract setPopup.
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
import com.galmelix.cmsmobile.ui.dialog.CommonImageIconPopup;

/**
 * Binding of popup_common_image_icon: an icon, a message and two buttons, all taken from
 * CommonImageIconPopup.
 */
public abstract class DialogCommonImageIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstButton;

  @NonNull
  public final TextView tvSecondButton;

  /**
   * Protected, so only subclasses and this package write it; getPopup returns null until one does.
   */
  @Bindable
  protected CommonImageIconPopup mPopup;

  /**
   * tvFirstButton and tvSecondButton share a type, so argument order alone decides which field
   * gets which view.
   */
  protected DialogCommonImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirstButton, TextView tvSecondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstButton = tvFirstButton;
    this.tvSecondButton = tvSecondButton;
  }

  public abstract void setPopup(@Nullable CommonImageIconPopup popup);

  @Nullable
  public CommonImageIconPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static DialogCommonImageIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false lets root only supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogCommonImageIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonImageIconBinding>inflateInternal(inflater, R.layout.popup_common_image_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonImageIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is returned unattached and without parent layout params.
    return ViewDataBinding.<DialogCommonImageIconBinding>inflateInternal(inflater, R.layout.popup_common_image_icon, null, false, component);
  }

  public static DialogCommonImageIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonImageIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result for popup_common_image_icon to this class.
    return (DialogCommonImageIconBinding)bind(component, view, R.layout.popup_common_image_icon);
  }
}
