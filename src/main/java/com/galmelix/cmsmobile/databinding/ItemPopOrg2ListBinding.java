/*
 * Connects the item_pop_org2_list layout to one CmsOrgChooseItemModel. Every static factory ends
 * in a call that names R.layout.item_pop_org2_list. Some inflate a new view tree through
 * inflateInternal, and the bind pair wraps a tree that already exists; each returns this type. The
 * model lives in mM: the returned subclass implements setM to write it, and getM reads it back.
 * Call inflate or bind first, then setM; the library redraws the views on a later frame unless
 * executePendingBindings is called.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel;

/**
 * Binding of item_pop_org2_list: one organization of the tree, its expand arrow and its check
 * mark.
 */
public abstract class ItemPopOrg2ListBinding extends ViewDataBinding {
  /**
   * Each view reference is final and handed in by the constructor, so it stays the same for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CmsOrgChooseItemModel mM;

  protected ItemPopOrg2ListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cl, ImageView ivImage, TextView tvTitle) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable CmsOrgChooseItemModel m);

  @Nullable
  public CmsOrgChooseItemModel getM() {
    // Returns whatever setM stored last, so it is null on a fresh binding.
    return mM;
  }

  @NonNull
  public static ItemPopOrg2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; for a list row pass the parent with
    // false, so the parent supplies layout params but the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPopOrg2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopOrg2ListBinding>inflateInternal(inflater, R.layout.item_pop_org2_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopOrg2ListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopOrg2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopOrg2ListBinding>inflateInternal(inflater, R.layout.item_pop_org2_list, null, false, component);
  }

  public static ItemPopOrg2ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopOrg2ListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pop_org2_list tree, because the result is cast to this
    // type.
    return (ItemPopOrg2ListBinding)bind(component, view, R.layout.item_pop_org2_list);
  }
}
