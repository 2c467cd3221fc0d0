/*
 * Exposes the search EditText, the PageRefreshLayout and the RecyclerView inside
 * popup_choose_multi_select_group, plus a bindable ChooseGroupMultiSelectPopup variable. Every
 * inflate and bind overload ends in ViewDataBinding with that one layout id. Those given no
 * component use DataBindingUtil's default one. The views are fixed by the constructor, and only
 * the popup can change later, through the abstract setPopup that a subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.ChooseGroupMultiSelectPopup;

/**
 * Binding of popup_choose_multi_select_group: the search field (two-way with the popup's
 * keyWordStr) and the paged group list of ChooseGroupMultiSelectPopup.
 */
public abstract class DialogChooseGroupMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Protected, so only subclasses and this package can write it; until one does, getPopup returns
   * null.
   */
  @Bindable
  protected ChooseGroupMultiSelectPopup mPopup;

  /**
   * The views are kept in final fields, so a binding stays tied to the one view tree it was built
   * for.
   */
  protected DialogChooseGroupMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edit, PageRefreshLayout page, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.page = page;
    this.rv = rv;
  }

  public abstract void setPopup(@Nullable ChooseGroupMultiSelectPopup popup);

  @Nullable
  public ChooseGroupMultiSelectPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static DialogChooseGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogChooseGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseGroupMultiSelectBinding>inflateInternal(inflater, R.layout.popup_choose_multi_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root gets no layout params from a container, and the caller
    // must add getRoot() to one itself.
    return ViewDataBinding.<DialogChooseGroupMultiSelectBinding>inflateInternal(inflater, R.layout.popup_choose_multi_select_group, null, false, component);
  }

  public static DialogChooseGroupMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseGroupMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseGroupMultiSelectBinding)bind(component, view, R.layout.popup_choose_multi_select_group);
  }
}
