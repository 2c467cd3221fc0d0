/*
 * Inflates or attaches item_pop_more_bottom_operate_list, exposing its operation TextView and
 * holding a PopMoreBottomOperateBean. Callers get the binding through inflate or bind and then
 * hand it a bean through setM. Every factory ends in inflateInternal or the base bind, keyed by
 * R.layout.item_pop_more_bottom_operate_list.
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
import com.galmelix.cmsmobile.data.other.PopMoreBottomOperateBean;

/**
 * Binding of item_pop_more_bottom_operate_list: one action of the bottom operation popup, in red
 * when it is a warning.
 */
public abstract class ItemPopMoreBottomOperateListBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same TextView for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView tvOperate;

  @Bindable
  protected PopMoreBottomOperateBean mM;

  /**
   * The view arrives already resolved from the layout; the local field count is passed to the base
   * class unchanged.
   */
  protected ItemPopMoreBottomOperateListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperate = tvOperate;
  }

  /**
   * Abstract; the concrete subclass stores the bean.
   */
  public abstract void setM(@Nullable PopMoreBottomOperateBean m);

  @Nullable
  public PopMoreBottomOperateBean getM() {
    // Null until a subclass assigns the field.
    return mM;
  }

  @NonNull
  public static ItemPopMoreBottomOperateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemPopMoreBottomOperateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<ItemPopMoreBottomOperateListBinding>inflateInternal(inflater, R.layout.item_pop_more_bottom_operate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopMoreBottomOperateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMoreBottomOperateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the caller must attach the returned view itself.
    return ViewDataBinding.<ItemPopMoreBottomOperateListBinding>inflateInternal(inflater, R.layout.item_pop_more_bottom_operate_list, null, false, component);
  }

  public static ItemPopMoreBottomOperateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopMoreBottomOperateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind yields a binding for this layout.
    return (ItemPopMoreBottomOperateListBinding)bind(component, view, R.layout.item_pop_more_bottom_operate_list);
  }
}
