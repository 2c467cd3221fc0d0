/*
 * Holds the three views of the popup_choose_program layout: a search EditText, a PageRefreshLayout
 * and the RecyclerView inside it. Unlike most bindings, it declares no bindable variable and no
 * setM or getM, so callers fill and read these views directly. The inflate overloads reach
 * inflateInternal with R.layout.popup_choose_program, and the bind pair wraps an existing tree of
 * that layout.
 */
package com.galmelix.cmsmobile.databinding;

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

/**
 * Binding of popup_choose_program: a search field and a paged program list.
 */
public abstract class PopupChooseProgramBinding extends ViewDataBinding {
  /**
   * Final field set by the constructor; it is the search EditText, whose text a caller reads
   * directly.
   */
  @NonNull
  public final EditText search;

  /**
   * The PageRefreshLayout from com.drake.brv, which wraps the list with pull-to-refresh and
   * loading of further pages.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * The list shown inside page; it needs an adapter from the caller, because there is no bound
   * data here.
   */
  @NonNull
  public final RecyclerView rv;

  protected PopupChooseProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText search, PageRefreshLayout page, RecyclerView rv) {
    // The component, root and field count go unchanged to ViewDataBinding before the three views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.page = page;
    this.rv = rv;
  }

  @NonNull
  public static PopupChooseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When the popup content is inflated for a container, pass attachToRoot false unless it should
    // be added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PopupChooseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupChooseProgramBinding>inflateInternal(inflater, R.layout.popup_choose_program, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChooseProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and its root layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChooseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupChooseProgramBinding>inflateInternal(inflater, R.layout.popup_choose_program, null, false, component);
  }

  public static PopupChooseProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChooseProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_choose_program, or the cast to this type fails.
    return (PopupChooseProgramBinding)bind(component, view, R.layout.popup_choose_program);
  }
}
