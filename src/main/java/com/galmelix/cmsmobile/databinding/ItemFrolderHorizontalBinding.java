/*
 * Inflates or attaches item_frolder_horizontal and holds a MaterialHomeItemModel, with no child
 * views exposed as fields. Callers get an instance from inflate or bind and then supply the model
 * through setM. Every factory path ends in inflateInternal or the base bind, keyed by
 * R.layout.item_frolder_horizontal.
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
import com.galmelix.cmsmobile.R;
import unnamed.MaterialHomeItemModel;

/**
 * Binding of item_frolder_horizontal: one material type on the home page with its first three
 * folders and the view-all action.
 */
public abstract class ItemFrolderHorizontalBinding extends ViewDataBinding {
  @Bindable
  protected MaterialHomeItemModel mM;

  /**
   * The local field count goes straight to ViewDataBinding; this class adds no state beyond mM.
   */
  protected ItemFrolderHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass stores the model.
   */
  public abstract void setM(@Nullable MaterialHomeItemModel m);

  @Nullable
  public MaterialHomeItemModel getM() {
    // Returns the field as it stands, null until a subclass assigns it.
    return mM;
  }

  @NonNull
  public static ItemFrolderHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemFrolderHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. When attachToRoot is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ItemFrolderHorizontalBinding>inflateInternal(inflater, R.layout.item_frolder_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrolderHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrolderHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout attributes are not applied.
    return ViewDataBinding.<ItemFrolderHorizontalBinding>inflateInternal(inflater, R.layout.item_frolder_horizontal, null, false, component);
  }

  public static ItemFrolderHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrolderHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an item_frolder_horizontal view that already exists.
    return (ItemFrolderHorizontalBinding)bind(component, view, R.layout.item_frolder_horizontal);
  }
}
