/*
 * Gives ChooseOrgPopup typed access to the popup_choose_org layout: a ClearEditText search field,
 * a PageRefreshLayout and its RecyclerView, all kept final, plus the popup as the one bindable
 * value. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads wrap an already inflated view. The subclass implements setPopup, which stores the
 * popup that getPopup returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.ChooseOrgPopup;
import com.galmelix.cmsmobile.wight.ClearEditText;

/**
 * Base of the popup_choose_org layout: its views with ids and its variables; ChooseOrgPopupBinding binds them.
 */
public abstract class ChooseOrgBinding extends ViewDataBinding {
  /**
   * Typed as ClearEditText rather than EditText, so callers get that class's own methods without a
   * cast.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected ChooseOrgPopup mPopup;

  /**
   * The views must come in this order: search field, refresh layout, list.
   */
  protected ChooseOrgBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etSearch, PageRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setPopup(@Nullable ChooseOrgPopup popup);

  @Nullable
  public ChooseOrgPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static ChooseOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies LayoutParams.
    return ViewDataBinding.<ChooseOrgBinding>inflateInternal(inflater, R.layout.popup_choose_org, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, since no parent is given.
    return ViewDataBinding.<ChooseOrgBinding>inflateInternal(inflater, R.layout.popup_choose_org, null, false, component);
  }

  public static ChooseOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_choose_org.
    return (ChooseOrgBinding)bind(component, view, R.layout.popup_choose_org);
  }
}
