/*
 * Inflates or attaches item_material_filter and holds a MaterialFilterItemModel, with no child
 * views exposed as fields. A caller gets the binding from inflate or bind and then sets the model
 * with setM. All factory paths end in inflateInternal or the base bind, keyed by
 * R.layout.item_material_filter.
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
import com.galmelix.cmsmobile.ui.dialog.model.MaterialFilterItemModel;

/**
 * Binding of item_material_filter: one category of the material filter, marked when checked.
 */
public abstract class ItemMaterialFilterBinding extends ViewDataBinding {
  @Bindable
  protected MaterialFilterItemModel mM;

  /**
   * Only the base constructor runs; the local field count is passed on unchanged.
   */
  protected ItemMaterialFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete subclass stores the model.
   */
  public abstract void setM(@Nullable MaterialFilterItemModel m);

  @Nullable
  public MaterialFilterItemModel getM() {
    // Null until a subclass sets the field.
    return mM;
  }

  @NonNull
  public static ItemMaterialFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemMaterialFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ItemMaterialFilterBinding>inflateInternal(inflater, R.layout.item_material_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view to a container.
    return ViewDataBinding.<ItemMaterialFilterBinding>inflateInternal(inflater, R.layout.item_material_filter, null, false, component);
  }

  public static ItemMaterialFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_material_filter view instead of creating one.
    return (ItemMaterialFilterBinding)bind(component, view, R.layout.item_material_filter);
  }
}
