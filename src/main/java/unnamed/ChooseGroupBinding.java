/*
 * Gives typed access to the item_material_frolder row: a ConstraintLayout root, an ImageView and a
 * name TextView, all kept final, and two bindable values, a MaterialItemModel and an
 * ObservableBoolean2 check-mode flag. The inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads wrap an inflated view. The subclass implements both
 * setters; each getter returns what its setter stored.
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
import com.galmelix.cmsmobile.ui.dialog.ChooseGroupPopup;

/**
 * Binding of popup_choose_group: the search field (two-way with the popup's keyWordStr) and
 * the paged group list of ChooseGroupPopup.
 */
public abstract class ChooseGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText search;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until setPopup runs, so any layout expression reading it sees no popup before then.
   */
  @Bindable
  protected ChooseGroupPopup mPopup;

  /**
   * Stores the search field, the refresh layout and the list once; they stay fixed afterwards.
   */
  protected ChooseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText search, PageRefreshLayout page, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.page = page;
    this.rv = rv;
  }

  /**
   * Abstract here; the subclass keeps the popup in mPopup, and null is accepted.
   */
  public abstract void setPopup(@Nullable ChooseGroupPopup popup);

  @Nullable
  public ChooseGroupPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static ChooseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ChooseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseGroupBinding>inflateInternal(inflater, R.layout.popup_choose_group, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach, so the tree comes back detached for the popup to host.
    return ViewDataBinding.<ChooseGroupBinding>inflateInternal(inflater, R.layout.popup_choose_group, null, false, component);
  }

  public static ChooseGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_choose_group.
    return (ChooseGroupBinding)bind(component, view, R.layout.popup_choose_group);
  }
}
