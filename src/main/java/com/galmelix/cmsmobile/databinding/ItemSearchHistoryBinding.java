/*
 * Connects the item_search_history layout to one SearchHistoryDB record. Four inflate overloads
 * and two bind overloads converge on two calls from ViewDataBinding, each fixed to
 * R.layout.item_search_history, and each returns this type. The record is kept in mM; the abstract
 * setM is implemented by the subclass that those calls return, and getM reads the field back. Bind
 * the record with setM after creation, because the TextView reflects it only once the pending
 * bindings run.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.db.bean.SearchHistoryDB;

/**
 * Binding of item_search_history: one earlier search word.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Final; the constructor stores it once and never changes it.
   */
  @NonNull
  public final TextView text;

  @Bindable
  protected SearchHistoryDB mM;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    // _root is the layout's top view, which getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setM(@Nullable SearchHistoryDB m);

  @Nullable
  public SearchHistoryDB getM() {
    // Reads the field directly, so it shows the value from the last setM even before the views are
    // refreshed.
    return mM;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false so the list can add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    // The view passed in must be the root of item_search_history, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
