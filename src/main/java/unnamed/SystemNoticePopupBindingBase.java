/*
 * Declares the views of the system notice popup and its popup variable, and offers the static
 * entry points that hand layout popup_system_notice_center to ViewDataBinding. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the inflating, while bind wraps a view that is already inflated. A concrete
 * subclass implements setPopup and fills mPopup, which getPopup reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.SystemNoticePopup;

/**
 * Base of the popup_system_notice_center layout: its views with ids and its variables; SystemNoticePopupBinding binds them.
 */
public abstract class SystemNoticePopupBindingBase extends ViewDataBinding {
  /**
   * Every view field is final, marked non-null and assigned once by the constructor, so callers
   * reach the views without looking them up by id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout signLayout;

  /**
   * contentWebView is a WebView field held like the others; nothing in this class loads content
   * into it.
   */
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final TextView agreeText;

  /**
   * mPopup stays null until the subclass's setPopup stores a popup, and getPopup returns the last
   * one stored.
   */
  @Bindable
  protected SystemNoticePopup mPopup;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps the seven views in the order they are passed.
   */
  protected SystemNoticePopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout rootLayout, LinearLayout agreeLayout, NestedScrollView nsvContent, LinearLayout signLayout, WebView contentWebView, TextView agreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.agreeLayout = agreeLayout;
    this.nsvContent = nsvContent;
    this.signLayout = signLayout;
    this.contentWebView = contentWebView;
    this.agreeText = agreeText;
  }

  /**
   * Left abstract, so storing the popup and rebinding the layout are up to the concrete subclass.
   */
  public abstract void setPopup(@Nullable SystemNoticePopup popup);

  @Nullable
  public SystemNoticePopup getPopup() {
    return mPopup;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static SystemNoticePopupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemNoticePopupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // popup_system_notice_center is the layout inflated, and the result comes back typed as this
    // class.
    return ViewDataBinding.<SystemNoticePopupBindingBase>inflateInternal(inflater, R.layout.popup_system_notice_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the views are not attached anywhere.
   */
  @NonNull
  public static SystemNoticePopupBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemNoticePopupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SystemNoticePopupBindingBase>inflateInternal(inflater, R.layout.popup_system_notice_center, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating new ones.
   */
  public static SystemNoticePopupBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemNoticePopupBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_system_notice_center.
    return (SystemNoticePopupBindingBase)bind(component, view, R.layout.popup_system_notice_center);
  }
}
