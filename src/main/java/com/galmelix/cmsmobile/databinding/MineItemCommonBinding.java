/*
 * Connects the mine_item_common layout to one MineItemBean. No view references are exposed, so
 * everything the row shows has to come through the bean passed to setM. The inflate overloads call
 * inflateInternal with R.layout.mine_item_common, and the bind overloads call ViewDataBinding.bind
 * with that same id. mM holds the bean: the subclass that the factories return writes it in setM,
 * and getM returns it.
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
import com.galmelix.cmsmobile.data.other.MineItemBean;

/**
 * Binding of mine_item_common: one entry of the mine page (icon and name).
 */
public abstract class MineItemCommonBinding extends ViewDataBinding {
  @Bindable
  protected MineItemBean mM;

  protected MineItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no views to store, construction only forwards the component, root and field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable MineItemBean m);

  @Nullable
  public MineItemBean getM() {
    // Returns the last bean given to setM, even if the views have not been refreshed yet.
    return mM;
  }

  @NonNull
  public static MineItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false lets root provide layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MineItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemCommonBinding>inflateInternal(inflater, R.layout.mine_item_common, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root view's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemCommonBinding>inflateInternal(inflater, R.layout.mine_item_common, null, false, component);
  }

  public static MineItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Must be given the root view of a mine_item_common tree for the cast to this type to hold.
    return (MineItemCommonBinding)bind(component, view, R.layout.mine_item_common);
  }
}
