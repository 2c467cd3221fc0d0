/*
 * Declares the views of the update popup and its presenter variable, and offers the static entry
 * points that hand layout popup_update to ViewDataBinding. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which do the
 * inflating, while bind wraps an existing view. A concrete subclass implements setPresenter and
 * fills mPresenter, which getPresenter reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.UpdatePopup;

/**
 * Binding of popup_update: the new version's name, size and notes, with the update,
 * cancel and close actions of UpdatePopup.
 */
public abstract class UpdatePopupBinding extends ViewDataBinding {
  /**
   * Only these three views are kept as fields; each is final and set once in the constructor.
   */
  @NonNull
  public final CardView updateCard;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeImage;

  /**
   * mPresenter stays null until setPresenter in the subclass stores an UpdatePopup.
   */
  @Bindable
  protected UpdatePopup mPresenter;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding, then
   * keeps the card, cancel text and close image.
   */
  protected UpdatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView updateCard, TextView cancelText, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateCard = updateCard;
    this.cancelText = cancelText;
    this.closeImage = closeImage;
  }

  /**
   * Abstract, so storing the presenter and rebinding are left to the concrete subclass.
   */
  public abstract void setPresenter(@Nullable UpdatePopup presenter);

  @Nullable
  public UpdatePopup getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the views are added to root.
   */
  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // popup_update is the layout inflated, and the result is typed as this class.
    return ViewDataBinding.<UpdatePopupBinding>inflateInternal(inflater, R.layout.popup_update, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the views unattached.
   */
  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdatePopupBinding>inflateInternal(inflater, R.layout.popup_update, null, false, component);
  }

  /**
   * Wraps an already inflated popup_update view.
   */
  public static UpdatePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of popup_update.
    return (UpdatePopupBinding)bind(component, view, R.layout.popup_update);
  }
}
