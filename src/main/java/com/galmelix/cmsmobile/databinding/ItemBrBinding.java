/*
 * Inflates the item_br layout, or wraps a view already made from it, in a binding that holds no
 * child view references and no model. Every overload ends in one of two base-class calls keyed by
 * R.layout.item_br: inflateInternal builds a new view tree, and bind attaches to an existing one.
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

/**
 * Binding of item_br: a thin separator row.
 */
public abstract class ItemBrBinding extends ViewDataBinding {
  /**
   * Only the base constructor runs. The local field count is passed straight to ViewDataBinding
   * because this class keeps no state of its own.
   */
  protected ItemBrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is whatever was last installed with
    // setDefaultComponent. It may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemBrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrBinding>inflateInternal(inflater, R.layout.item_br, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout attributes are not applied. The caller must
    // add the returned view to a container itself.
    return ViewDataBinding.<ItemBrBinding>inflateInternal(inflater, R.layout.item_br, null, false, component);
  }

  public static ItemBrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_br instead of creating one. The cast assumes the
    // base call returns a binding for this layout.
    return (ItemBrBinding)bind(component, view, R.layout.item_br);
  }
}
