/*
 * Connects the mine_item_footer layout to a single String instead of a model object. Each factory
 * passes R.layout.mine_item_footer to ViewDataBinding, either inflating a fresh tree or wrapping
 * an existing one, and no view references are exposed. The text is stored in mM by the subclass's
 * setM and returned by getM. The layout shows a new value on a later frame, or at once after
 * executePendingBindings.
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
 * Binding of mine_item_footer: the line at the bottom of the mine page.
 */
public abstract class MineItemFooterBinding extends ViewDataBinding {
  @Bindable
  protected String mM;

  protected MineItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and observable-field count are forwarded, because there are no view
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable String m);

  @Nullable
  public String getM() {
    // Gives back the last String passed to setM, or null if setM was never called.
    return mM;
  }

  @NonNull
  public static MineItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies its layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MineItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemFooterBinding>inflateInternal(inflater, R.layout.mine_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemFooterBinding>inflateInternal(inflater, R.layout.mine_item_footer, null, false, component);
  }

  public static MineItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of mine_item_footer for the cast to this type to succeed.
    return (MineItemFooterBinding)bind(component, view, R.layout.mine_item_footer);
  }
}
