/*
 * Holds the material-operation popup's views and the bindable MeaterialOperateAttachPopup whose
 * setter a concrete binding supplies. The views are a ConstraintLayout root and six TextViews for
 * delete, download, edit, move, publish and rename. Each static inflate or bind overload ends in a
 * ViewDataBinding call on R.layout.popup_material_operate, and the ones without a component use
 * DataBindingUtil's default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup;

/**
 * Base of the popup_material_operate layout: its views with ids and its variables; OperateAttachPopupBinding binds them.
 */
public abstract class OperateAttachBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView downloadView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView moveView;

  @NonNull
  public final TextView publishView;

  @NonNull
  public final TextView renameView;

  /**
   * getPopup returns this field unchanged, and it is null before anything stores a popup.
   */
  @Bindable
  protected MeaterialOperateAttachPopup mPopup;

  /**
   * The six TextView parameters share one type, so their order must match the fields: delete,
   * download, edit, move, publish, rename. A swap still compiles but wires the wrong view.
   */
  protected OperateAttachBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView deleteView, TextView downloadView, TextView editView, TextView moveView, TextView publishView, TextView renameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.deleteView = deleteView;
    this.downloadView = downloadView;
    this.editView = editView;
    this.moveView = moveView;
    this.publishView = publishView;
    this.renameView = renameView;
  }

  /**
   * Abstract: the concrete binding defines how a new popup reaches the views.
   */
  public abstract void setPopup(@Nullable MeaterialOperateAttachPopup popup);

  @Nullable
  public MeaterialOperateAttachPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static OperateAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperateAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding cast
    // to this base.
    return ViewDataBinding.<OperateAttachBinding>inflateInternal(inflater, R.layout.popup_material_operate, root, attachToRoot, component);
  }

  @NonNull
  public static OperateAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperateAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root is unattached and gets no container layout params.
    return ViewDataBinding.<OperateAttachBinding>inflateInternal(inflater, R.layout.popup_material_operate, null, false, component);
  }

  public static OperateAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperateAttachBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from popup_material_operate; the cast expects that layout's
    // binding.
    return (OperateAttachBinding)bind(component, view, R.layout.popup_material_operate);
  }
}
