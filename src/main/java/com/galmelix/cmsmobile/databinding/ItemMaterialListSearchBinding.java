/*
 * Inflates or attaches item_material_list_search, exposing a LinearLayout, a title TextView and a
 * more ImageView, and carries a MaterialItemModel. A caller obtains the binding through inflate or
 * bind, then sets the model with setM and can read it back with getM. The inflate overloads reach
 * inflateInternal and the bind overloads reach the base bind, each keyed by
 * R.layout.item_material_list_search.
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
import unnamed.MaterialItemModel;

/**
 * Binding of item_material_list_search: one material found by a search (thumbnail, name, more
 * action).
 */
public abstract class ItemMaterialListSearchBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor together with tvTitle and ivMore.
   */
  @NonNull
  public final LinearLayout layoutEle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivMore;

  @Bindable
  protected MaterialItemModel mM;

  /**
   * All three views come in already resolved from the layout and are stored after the base
   * constructor returns.
   */
  protected ItemMaterialListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEle, TextView tvTitle, ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEle = layoutEle;
    this.tvTitle = tvTitle;
    this.ivMore = ivMore;
  }

  /**
   * Abstract; the concrete subclass is responsible for storing the model.
   */
  public abstract void setM(@Nullable MaterialItemModel m);

  @Nullable
  public MaterialItemModel getM() {
    // Returns the field, which is null until a subclass assigns it, so check before use.
    return mM;
  }

  @NonNull
  public static ItemMaterialListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemMaterialListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater unchanged. True adds the view to root; false
    // uses root only for layout parameters.
    return ViewDataBinding.<ItemMaterialListSearchBinding>inflateInternal(inflater, R.layout.item_material_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes are not applied.
    return ViewDataBinding.<ItemMaterialListSearchBinding>inflateInternal(inflater, R.layout.item_material_list_search, null, false, component);
  }

  public static ItemMaterialListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout rather than inflating a new one.
    return (ItemMaterialListSearchBinding)bind(component, view, R.layout.item_material_list_search);
  }
}
