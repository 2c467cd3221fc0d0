/*
 * Connects the item_test_jw layout to one CmsDeviceGroupListResponse. It exposes no view
 * references, so code reaches the row only through getRoot and the model. All inflate overloads
 * reach inflateInternal with R.layout.item_test_jw, and both bind overloads reach
 * ViewDataBinding.bind with the same id. setM is abstract and implemented by the returned
 * subclass, which writes mM; getM returns that field.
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
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse;

/**
 * Binding of item_test_jw: one device group (name and organization).
 */
public abstract class ItemTestJwBinding extends ViewDataBinding {
  /**
   * Null until setM is called; because there are no view fields, this model is the only way to
   * feed data to the layout.
   */
  @Bindable
  protected CmsDeviceGroupListResponse mM;

  protected ItemTestJwBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view arguments, the constructor only passes the component, root and field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable CmsDeviceGroupListResponse m);

  @Nullable
  public CmsDeviceGroupListResponse getM() {
    return mM;
  }

  @NonNull
  public static ItemTestJwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the view is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemTestJwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestJwBinding>inflateInternal(inflater, R.layout.item_test_jw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestJwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestJwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTestJwBinding>inflateInternal(inflater, R.layout.item_test_jw, null, false, component);
  }

  public static ItemTestJwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestJwBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an item_test_jw tree; any other view gives a binding that fails
    // the cast.
    return (ItemTestJwBinding)bind(component, view, R.layout.item_test_jw);
  }
}
