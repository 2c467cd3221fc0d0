/*
 * Inflates or attaches item_material_document, exposing its FrameLayout container and ImageView,
 * and carries a MaterialItemModel. A caller obtains the binding through inflate or bind, then
 * assigns the model with setM. The inflate overloads route to inflateInternal and the bind
 * overloads route to the base bind, all keyed by R.layout.item_material_document. The
 * item_choose_pic and item_material_list_search bindings share the same model type.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import unnamed.MaterialItemModel;

/**
 * Binding of item_material_document: a document material that is still being converted.
 */
public abstract class ItemMaterialDocumentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it names the same view for the binding's whole
   * life.
   */
  @NonNull
  public final FrameLayout itemContain;

  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected MaterialItemModel mM;

  /**
   * Both views are passed in already resolved from the layout and stored after the base
   * constructor runs.
   */
  protected ItemMaterialDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout itemContain, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContain = itemContain;
    this.ivImage = ivImage;
  }

  /**
   * Abstract; the concrete subclass takes care of storing the model.
   */
  public abstract void setM(@Nullable MaterialItemModel m);

  @Nullable
  public MaterialItemModel getM() {
    // Null until a subclass sets the field.
    return mM;
  }

  @NonNull
  public static ItemMaterialDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemMaterialDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMaterialDocumentBinding>inflateInternal(inflater, R.layout.item_material_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view to a container.
    return ViewDataBinding.<ItemMaterialDocumentBinding>inflateInternal(inflater, R.layout.item_material_document, null, false, component);
  }

  public static ItemMaterialDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (ItemMaterialDocumentBinding)bind(component, view, R.layout.item_material_document);
  }
}
