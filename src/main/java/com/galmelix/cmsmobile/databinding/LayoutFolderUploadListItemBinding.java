/*
 * Connects the layout_folder_upload_list_item layout to one MaterialItemModel. Every inflate path
 * reaches inflateInternal with R.layout.layout_folder_upload_list_item, and every bind path
 * reaches ViewDataBinding.bind with the same id, so both return this type. The card and its name
 * text view are final fields set once in the constructor. The model sits in mM, written by the
 * subclass's setM and read by getM; views catch up on a later frame or after
 * executePendingBindings.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import unnamed.MaterialItemModel;

/**
 * Binding of layout_folder_upload_list_item: one row of the folder upload wizard (a category, a
 * folder or a material), a card with its name.
 */
public abstract class LayoutFolderUploadListItemBinding extends ViewDataBinding {
  /**
   * The card is exposed directly, so a caller can attach listeners to it or change its look
   * without going through the model.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MaterialItemModel mM;

  protected LayoutFolderUploadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView tvName) {
    // The base class receives the component, the root view and the observable-field count
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable MaterialItemModel m);

  @Nullable
  public MaterialItemModel getM() {
    return mM;
  }

  @NonNull
  public static LayoutFolderUploadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent; with attachToRoot
    // false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is declared as Object, and it is passed through to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static LayoutFolderUploadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFolderUploadListItemBinding>inflateInternal(inflater, R.layout.layout_folder_upload_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFolderUploadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFolderUploadListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFolderUploadListItemBinding>inflateInternal(inflater, R.layout.layout_folder_upload_list_item, null, false, component);
  }

  public static LayoutFolderUploadListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFolderUploadListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of layout_folder_upload_list_item for the cast to this type to
    // succeed.
    return (LayoutFolderUploadListItemBinding)bind(component, view, R.layout.layout_folder_upload_list_item);
  }
}
