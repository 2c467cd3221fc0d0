/*
 * Inflates or attaches item_material_document_image, exposing its ImageView and page TextView
 * alongside a DocumentPageItemModel. Callers obtain the binding through inflate or bind and then
 * pass the model to setM. Every factory ends in inflateInternal or the base bind, keyed by
 * R.layout.item_material_document_image.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.model.DocumentPageItemModel;

/**
 * Binding of item_material_document_image: one page image of a document, with its page number.
 */
public abstract class ItemMaterialDocumentImageBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPage;

  @Bindable
  protected DocumentPageItemModel mM;

  /**
   * Views arrive already resolved from the layout; the local field count is just passed to the
   * base class.
   */
  protected ItemMaterialDocumentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPage = tvPage;
  }

  /**
   * Abstract; storing the model is left to the concrete subclass.
   */
  public abstract void setM(@Nullable DocumentPageItemModel m);

  @Nullable
  public DocumentPageItemModel getM() {
    // Returns the field, which is null until a subclass assigns it.
    return mM;
  }

  @NonNull
  public static ItemMaterialDocumentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it to inflateInternal unchanged. root and
   * attachToRoot go straight to the inflater.
   */
  @NonNull
  @Deprecated
  public static ItemMaterialDocumentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialDocumentImageBinding>inflateInternal(inflater, R.layout.item_material_document_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialDocumentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialDocumentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout attributes are not applied.
    return ViewDataBinding.<ItemMaterialDocumentImageBinding>inflateInternal(inflater, R.layout.item_material_document_image, null, false, component);
  }

  public static ItemMaterialDocumentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialDocumentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout.
    return (ItemMaterialDocumentImageBinding)bind(component, view, R.layout.item_material_document_image);
  }
}
