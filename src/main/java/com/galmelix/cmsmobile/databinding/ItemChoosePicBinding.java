/*
 * Creates or attaches the item_choose_pic layout, exposing its FrameLayout container and its
 * delete ImageView, and carries a MaterialItemModel. A caller first obtains an instance through
 * inflate or bind and then passes a model to setM. The inflate overloads go to inflateInternal and
 * the bind overloads go to the base bind, both keyed by R.layout.item_choose_pic.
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
 * Binding of item_choose_pic: one chosen material of a program (its image and name) with the
 * delete corner.
 */
public abstract class ItemChoosePicBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final FrameLayout clItem;

  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected MaterialItemModel mM;

  protected ItemChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clItem, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivDelete = ivDelete;
  }

  /**
   * Abstract, so storing the model is left to the concrete subclass.
   */
  public abstract void setM(@Nullable MaterialItemModel m);

  @Nullable
  public MaterialItemModel getM() {
    return mM;
  }

  @NonNull
  public static ItemChoosePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemChoosePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater. When attachToRoot is true the new
    // view is added to root; when false, root only shapes the view's layout parameters.
    return ViewDataBinding.<ItemChoosePicBinding>inflateInternal(inflater, R.layout.item_choose_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePicBinding>inflateInternal(inflater, R.layout.item_choose_pic, null, false, component);
  }

  public static ItemChoosePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoosePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an item_choose_pic view that already exists rather than inflating a new one.
    return (ItemChoosePicBinding)bind(component, view, R.layout.item_choose_pic);
  }
}
