/*
 * Holds the notice screen's four views and its bindable view model, and leaves setVm to the
 * concrete binding. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_mine_system_notice. The overloads without a
 * component fill in DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineSystemNotiecViewModel;

/**
 * Base of the fragment_mine_system_notice layout: its views with ids and its variables; FragmentMineSystemNotiecBinding binds them.
 */
public abstract class MineSystemNoticeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getVm returns this field as is, and it is null until something assigns it.
   */
  @Bindable
  protected FragmentMineSystemNotiecViewModel vm;

  /**
   * Only a subclass can call this. The view arguments must come in the order ivAdv, page, rv,
   * toolbar, and the count goes to ViewDataBinding for the observables it tracks.
   */
  protected MineSystemNoticeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdv, PageRefreshLayout page, RecyclerView rv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdv = ivAdv;
    this.page = page;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FragmentMineSystemNotiecViewModel vm);

  @Nullable
  public FragmentMineSystemNotiecViewModel getVm() {
    return vm;
  }

  @NonNull
  public static MineSystemNoticeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSystemNoticeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and casts the
    // result to this base type.
    return ViewDataBinding.<MineSystemNoticeBaseBinding>inflateInternal(inflater, R.layout.fragment_mine_system_notice, root, attachToRoot, component);
  }

  @NonNull
  public static MineSystemNoticeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSystemNoticeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<MineSystemNoticeBaseBinding>inflateInternal(inflater, R.layout.fragment_mine_system_notice, null, false, component);
  }

  public static MineSystemNoticeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSystemNoticeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast expects the binding made for
    // fragment_mine_system_notice.
    return (MineSystemNoticeBaseBinding)bind(component, view, R.layout.fragment_mine_system_notice);
  }
}
