/*
 * Keeps tvContent, tvAgree and tvDisagree from popup_privacy_agreement, plus a bindable
 * CmsPrivacyAgreementPopup variable. The inflate and bind overloads differ only in whether a
 * parent, an attach flag or a DataBindingComponent is supplied. Each passes the same layout id to
 * ViewDataBinding. After construction the views are fixed, and only the popup variable can change,
 * through a subclass's setPopup.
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
import com.galmelix.cmsmobile.ui.dialog.CmsPrivacyAgreementPopup;

/**
 * Binding of popup_privacy_agreement: the agreement text, whose links CmsPrivacyAgreementPopup
 * builds, and the agree and disagree buttons.
 */
public abstract class DialogCmsPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Written only by subclasses or this package since it is protected; getPopup returns null until
   * then.
   */
  @Bindable
  protected CmsPrivacyAgreementPopup mPopup;

  /**
   * tvAgree and tvDisagree are both TextViews, so passing them in the wrong order compiles and
   * swaps the two buttons for good, since the fields are final.
   */
  protected DialogCmsPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvAgree, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }

  public abstract void setPopup(@Nullable CmsPrivacyAgreementPopup popup);

  @Nullable
  public CmsPrivacyAgreementPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static DialogCmsPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set with DataBindingUtil.setDefaultComponent, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogCmsPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCmsPrivacyAgreementBinding>inflateInternal(inflater, R.layout.popup_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmsPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmsPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCmsPrivacyAgreementBinding>inflateInternal(inflater, R.layout.popup_privacy_agreement, null, false, component);
  }

  public static DialogCmsPrivacyAgreementBinding bind(@NonNull View view) {
    // Binds an already inflated popup_privacy_agreement root with the default component; the
    // overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmsPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCmsPrivacyAgreementBinding)bind(component, view, R.layout.popup_privacy_agreement);
  }
}
