/*
 * Connects the mine_item_header layout to one CmsLoginResponse. There are no view fields, so the
 * header is filled only from the response passed to setM. The inflate paths go through
 * inflateInternal and the bind paths through ViewDataBinding.bind, both with
 * R.layout.mine_item_header. mM keeps the response: the returned subclass writes it in setM and
 * getM reads it. Views reflect a new value once pending bindings run, on the next frame or after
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
import com.galmelix.cmsmobile.data.response.CmsLoginResponse;

/**
 * Binding of mine_item_header: the signed-in user at the top of the mine page.
 */
public abstract class MineItemHeaderBinding extends ViewDataBinding {
  @Bindable
  protected CmsLoginResponse mM;

  protected MineItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Construction only forwards the component, root and field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable CmsLoginResponse m);

  @Nullable
  public CmsLoginResponse getM() {
    // Returns the stored response, which may already be newer than what the views show.
    return mM;
  }

  @NonNull
  public static MineItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the header to root; with false, root supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MineItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemHeaderBinding>inflateInternal(inflater, R.layout.mine_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemHeaderBinding>inflateInternal(inflater, R.layout.mine_item_header, null, false, component);
  }

  public static MineItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Must receive the root of a mine_item_header tree, or the cast to this type fails.
    return (MineItemHeaderBinding)bind(component, view, R.layout.mine_item_header);
  }
}
