/*
 * Holds ten views of popup_material_filter_bottom: the close icon, the root and two other layout
 * containers, four RecyclerViews and the reset and select buttons. It also carries a bindable
 * MaterialFilterPopup variable. Each inflate and bind overload hands that one layout id to
 * ViewDataBinding, with DataBindingUtil's default component when none is passed. The views are
 * final once constructed, and the popup variable alone can change, through the abstract setPopup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.MaterialFilterPopup;

/**
 * Base of the popup_material_filter_bottom layout: its views with ids and its variables; FilterPopupBinding binds them.
 */
public abstract class FilterPopupBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout includeBottom;

  @NonNull
  public final RelativeLayout includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView selectButton;

  /**
   * Named popup rather than mPopup; getPopup returns it, and it stays null until a subclass or
   * same-package code writes it.
   */
  @Bindable
  protected MaterialFilterPopup popup;

  /**
   * rv, rv1, rv2 and rv3 share one type, so passing them out of order compiles and silently swaps
   * the lists; the same holds for the two buttons.
   */
  protected FilterPopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout rootLayout, LinearLayout includeBottom, RelativeLayout includeTitle, RecyclerView rv, RecyclerView rv1, RecyclerView rv2, RecyclerView rv3, TextView resetButton, TextView selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.includeBottom = includeBottom;
    this.includeTitle = includeTitle;
    this.rv = rv;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.resetButton = resetButton;
    this.selectButton = selectButton;
  }

  public abstract void setPopup(@Nullable MaterialFilterPopup popup);

  @Nullable
  public MaterialFilterPopup getPopup() {
    return popup;
  }

  @NonNull
  public static FilterPopupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPopupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal unchanged; the overload above supplies the default
    // one.
    return ViewDataBinding.<FilterPopupBindingBase>inflateInternal(inflater, R.layout.popup_material_filter_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FilterPopupBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPopupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container, and the root
    // gets no parent layout params.
    return ViewDataBinding.<FilterPopupBindingBase>inflateInternal(inflater, R.layout.popup_material_filter_bottom, null, false, component);
  }

  public static FilterPopupBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPopupBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result for a popup_material_filter_bottom root to this class.
    return (FilterPopupBindingBase)bind(component, view, R.layout.popup_material_filter_bottom);
  }
}
