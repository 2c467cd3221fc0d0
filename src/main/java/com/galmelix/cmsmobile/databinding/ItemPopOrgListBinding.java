/*
 * Connects the item_pop_org_list layout to one CmsOrgChooseItemModel. The inflate overloads differ
 * only in parent, attach flag and component, and all of them reach inflateInternal with the fixed
 * layout id. The bind overloads wrap a view tree that was inflated elsewhere. The model is held in
 * mM: the concrete subclass writes it through setM, and getM returns it. Because the views update
 * on a later frame, a caller that needs them current at once calls executePendingBindings after
 * setM.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding of item_pop_org_list: one organization of the chooser and its check mark.
 */
public abstract class ItemPopOrgListBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, this is the row container a caller can reach directly,
   * for example to attach a click listener.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CmsOrgChooseItemModel mM;

  protected ItemPopOrgListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, TextView tvTitle) {
    // The base constructor receives the component, the root view and the observable-field count
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable CmsOrgChooseItemModel m);

  @Nullable
  public CmsOrgChooseItemModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPopOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The two-argument form uses whatever DataBindingUtil.getDefaultComponent returns, so a
    // default set once serves every inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemPopOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopOrgListBinding>inflateInternal(inflater, R.layout.item_pop_org_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's layout_ attributes are dropped and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopOrgListBinding>inflateInternal(inflater, R.layout.item_pop_org_list, null, false, component);
  }

  public static ItemPopOrgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopOrgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated elsewhere; it must be the root of item_pop_org_list for the cast
    // to hold.
    return (ItemPopOrgListBinding)bind(component, view, R.layout.item_pop_org_list);
  }
}
