/*
 * Connects the mine_info_item_common layout to one MineInfoItemBean. The only view exposed to code
 * is the parent container; the rest of the row is driven by the bean. Every static factory hands
 * R.layout.mine_info_item_common to ViewDataBinding, either to inflate a new tree or to wrap an
 * existing one. The bean lives in mM, set by the abstract setM that the returned subclass
 * implements and read by getM. Setting a new bean schedules a view refresh for a later frame,
 * which executePendingBindings brings forward.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.other.MineInfoItemBean;

/**
 * Binding of mine_info_item_common: one field of the account information and, when it can be
 * edited, the arrow.
 */
public abstract class MineInfoItemCommonBinding extends ViewDataBinding {
  /**
   * Final and supplied by the constructor, so the same container is returned for the life of the
   * binding, for example for a click listener.
   */
  @NonNull
  public final LinearLayout conlParent;

  @Bindable
  protected MineInfoItemBean mM;

  protected MineInfoItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conlParent) {
    // _localFieldCount passes unchanged to ViewDataBinding, which uses it to size its field
    // observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.conlParent = conlParent;
  }

  public abstract void setM(@Nullable MineInfoItemBean m);

  @Nullable
  public MineInfoItemBean getM() {
    return mM;
  }

  @NonNull
  public static MineInfoItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For a row inside a list, pass the parent with attachToRoot false and let the list add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MineInfoItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineInfoItemCommonBinding>inflateInternal(inflater, R.layout.mine_info_item_common, root, attachToRoot, component);
  }

  @NonNull
  public static MineInfoItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and its root layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineInfoItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineInfoItemCommonBinding>inflateInternal(inflater, R.layout.mine_info_item_common, null, false, component);
  }

  public static MineInfoItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineInfoItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mine_info_item_common, or the cast to this type fails.
    return (MineInfoItemCommonBinding)bind(component, view, R.layout.mine_info_item_common);
  }
}
