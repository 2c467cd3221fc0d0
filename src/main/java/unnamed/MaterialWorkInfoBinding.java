/*
 * Gives typed access to the popup_material_work_info_bottom layout: each inflate and bind overload
 * hands that layout id to ViewDataBinding, and the runtime returns the concrete binding cast to
 * this type. The constructor keeps the close icon, the scroll view and the four text views found
 * by id, so the popup can reach them directly. The MaterialWorkInfoPopup variable lives in mPopup;
 * getPopup reads it, and setPopup is left to the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.MaterialWorkInfoPopup;

/**
 * Binding of popup_material_work_info_bottom: the work information of a material (name from
 * the popup's materialInfo; author, nationality and description set by MaterialWorkInfoPopup).
 */
public abstract class MaterialWorkInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorNational;

  @NonNull
  public final TextView tvWorkDesc;

  @NonNull
  public final TextView tvNextBottom;

  /**
   * Null until the subclass's setPopup stores a popup; getPopup returns it unchanged.
   */
  @Bindable
  protected MaterialWorkInfoPopup mPopup;

  /**
   * Only stores the views; _localFieldCount passes through to ViewDataBinding as the number of
   * observed fields.
   */
  protected MaterialWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, NestedScrollView nestedScrollView, TextView tvAuthorName, TextView tvAuthorNational, TextView tvWorkDesc, TextView tvNextBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorNational = tvAuthorNational;
    this.tvWorkDesc = tvWorkDesc;
    this.tvNextBottom = tvNextBottom;
  }

  public abstract void setPopup(@Nullable MaterialWorkInfoPopup popup);

  @Nullable
  public MaterialWorkInfoPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static MaterialWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MaterialWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; with false, root only supplies the
    // LayoutParams.
    return ViewDataBinding.<MaterialWorkInfoBinding>inflateInternal(inflater, R.layout.popup_material_work_info_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root's layout_ attributes get no LayoutParams until it
    // is added to a parent.
    return ViewDataBinding.<MaterialWorkInfoBinding>inflateInternal(inflater, R.layout.popup_material_work_info_bottom, null, false, component);
  }

  public static MaterialWorkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialWorkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the runtime finds the concrete binding by
    // the layout id and the result is then cast to this type.
    return (MaterialWorkInfoBinding)bind(component, view, R.layout.popup_material_work_info_bottom);
  }
}
