/*
 * Exposes the status chooser, the paged list and a bottom view of one layout, plus its view model,
 * as typed fields. A concrete subclass made by the inflate or bind factories sets the four views
 * once in its constructor. setVm stores the model the layout expressions read. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls
 * ViewDataBinding with this layout's id.
 */
package com.galmelix.cmsmobile.databinding;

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
import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeListViewModel;
import com.galmelix.cmsmobile.wight.CmsDropChooseView;

/**
 * Binding of fragment_notice_list: the status filter and the paged notice list.
 */
public abstract class FragmentNoticeListBinding extends ViewDataBinding {
  /**
   * The custom chooser from the layout; its behaviour is defined by its own class.
   */
  @NonNull
  public final CmsDropChooseView chooseView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Set only through the subclass's setVm; getVm returns null before the first call.
   */
  @Bindable
  protected FragmentNoticeListViewModel mVm;

  /**
   * The views are passed in the order the fields are declared and are stored unchanged;
   * _localFieldCount sizes the observer table in ViewDataBinding.
   */
  protected FragmentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, CmsDropChooseView chooseView, PageRefreshLayout page, RecyclerView rv, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseView = chooseView;
    this.page = page;
    this.rv = rv;
    this.viewBottom = viewBottom;
  }

  /**
   * The model change is applied to the views on the next binding pass, or at once by
   * executePendingBindings.
   */
  public abstract void setVm(@Nullable FragmentNoticeListViewModel vm);

  @Nullable
  public FragmentNoticeListViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params, and the returned root view
    // still has to be added by the caller.
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout params are defaults until it is attached.
   */
  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; it must be that layout's root view.
   */
  public static FragmentNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is selected by this layout id, which is why the cast to this type holds.
    return (FragmentNoticeListBinding)bind(component, view, R.layout.fragment_notice_list);
  }
}
