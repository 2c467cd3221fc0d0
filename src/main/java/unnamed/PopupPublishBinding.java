/*
 * Declares the binding type for the popup_publish_operate_bottom layout: five views as final
 * fields, the bindable popup variable, and static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so the object returned is the
 * layout's concrete binding, which supplies setPopup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup;

/**
 * Base of the popup_publish_operate_bottom layout: its views with ids and its variables; PublishBottomPopupBinding binds them.
 */
public abstract class PopupPublishBinding extends ViewDataBinding {
  @NonNull
  public final View arrow3;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout optionLayout3;

  @NonNull
  public final LinearLayout optionLayout2;

  @NonNull
  public final LinearLayout optionLayout1;

  /**
   * Read by getPopup; it stays null until a popup is assigned.
   */
  @Bindable
  protected PublishBottomPopup popup;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is the number of
   * observable slots passed on to ViewDataBinding.
   */
  protected PopupPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrow3, ImageView arrowIcon, LinearLayout optionLayout3, LinearLayout optionLayout2, LinearLayout optionLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow3 = arrow3;
    this.arrowIcon = arrowIcon;
    this.optionLayout3 = optionLayout3;
    this.optionLayout2 = optionLayout2;
    this.optionLayout1 = optionLayout1;
  }

  public abstract void setPopup(@Nullable PublishBottomPopup popup);

  @Nullable
  public PublishBottomPopup getPopup() {
    return popup;
  }

  @NonNull
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPublishBinding>inflateInternal(inflater, R.layout.popup_publish_operate_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupPublishBinding>inflateInternal(inflater, R.layout.popup_publish_operate_bottom, null, false, component);
  }

  public static PopupPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_publish_operate_bottom.
    return (PopupPublishBinding)bind(component, view, R.layout.popup_publish_operate_bottom);
  }
}
