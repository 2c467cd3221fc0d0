/*
 * Offers typed references to the title TextView, the etContent EditText and the cancel and confirm
 * TextViews of cms_xpopup_center_impl_confirm, plus a bindable CmsInputPopup variable. Every
 * static factory resolves to that one layout id through inflateInternal or ViewDataBinding.bind.
 * Each uses DataBindingUtil's default component unless one is passed. Only the popup variable
 * changes after construction, via the abstract setPopup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.CmsInputPopup;

/**
 * Binding of cms_xpopup_center_impl_confirm: a title, one input field and the cancel and
 * confirm buttons of CmsInputPopup.
 */
public abstract class DialogCmsInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Protected and non-final: subclasses write it, getPopup only reads it, and it is null before
   * the first write.
   */
  @Bindable
  protected CmsInputPopup mPopup;

  /**
   * The four views are stored in final fields in the order given; tvCancel and tvConfirm share a
   * type, so swapped arguments would compile and swap the buttons.
   */
  protected DialogCmsInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, EditText etContent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setPopup(@Nullable CmsInputPopup popup);

  @Nullable
  public CmsInputPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static DialogCmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogCmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCmsInputBinding>inflateInternal(inflater, R.layout.cms_xpopup_center_impl_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the view is neither
    // attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCmsInputBinding>inflateInternal(inflater, R.layout.cms_xpopup_center_impl_confirm, null, false, component);
  }

  public static DialogCmsInputBinding bind(@NonNull View view) {
    // Binds the view as a cms_xpopup_center_impl_confirm root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmsInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCmsInputBinding)bind(component, view, R.layout.cms_xpopup_center_impl_confirm);
  }
}
