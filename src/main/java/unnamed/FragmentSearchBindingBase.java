/*
 * Declares the fragment_search views that a subclass passes to its constructor and holds the vm
 * variable that the subclass binds. It also supplies the static ways to get a binding: the inflate
 * overloads build the layout through inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchViewModel;
import com.galmelix.cmsmobile.wight.ClearEditText;

/**
 * Base of the fragment_search layout: its views with ids and its variables; FragmentSearchBinding binds them.
 */
public abstract class FragmentSearchBindingBase extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected FragmentSearchViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view argument
   * is stored as given.
   */
  protected FragmentSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText searchEdit, PageRefreshLayout page, RecyclerView rv, Toolbar toolbar, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.page = page;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  public abstract void setVm(@Nullable FragmentSearchViewModel vm);

  @Nullable
  public FragmentSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search with root as the parent, and adds the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchBindingBase>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new layout is attached to no view group and
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentSearchBindingBase>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_search layout; the binding found for it is cast to
    // this base type.
    return (FragmentSearchBindingBase)bind(component, view, R.layout.fragment_search);
  }
}
