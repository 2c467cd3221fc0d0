/*
 * Declares the views and bindable variables of the item_material_frolder_nocheck layout: a root
 * ConstraintLayout, an image and a filename text, plus a check-mode observable and an item model
 * whose setters a subclass supplies. The static inflate and bind methods create or attach a
 * binding for that layout typed as this class, each short form passing the default component on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;

/**
 * Base of the item_material_frolder_nocheck layout: its views with ids and its variables; MaterialItemBinding2 binds them.
 */
public abstract class ItemMaterialFrolderNocheckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView fileNameView;

  /**
   * Filled by the subclass's setCheckMode and read back by getCheckMode.
   */
  @Bindable
  protected ObservableBoolean2 checkModeItem;

  /**
   * Filled by the subclass's setM and read back by getM.
   */
  @Bindable
  protected DefaultItem materialItem;

  /**
   * Views arrive already located, in the declared order; _localFieldCount sets how many
   * observables the subclass may register.
   */
  protected ItemMaterialFrolderNocheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, TextView fileNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.fileNameView = fileNameView;
  }

  public abstract void setCheckMode(@Nullable ObservableBoolean2 checkMode);

  @Nullable
  public ObservableBoolean2 getCheckMode() {
    return checkModeItem;
  }

  public abstract void setM(@Nullable DefaultItem m);

  @Nullable
  public DefaultItem getM() {
    return materialItem;
  }

  @NonNull
  public static ItemMaterialFrolderNocheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialFrolderNocheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ItemMaterialFrolderNocheckBinding>inflateInternal(inflater, R.layout.item_material_frolder_nocheck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialFrolderNocheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialFrolderNocheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialFrolderNocheckBinding>inflateInternal(inflater, R.layout.item_material_frolder_nocheck, null, false, component);
  }

  public static ItemMaterialFrolderNocheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialFrolderNocheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_material_frolder_nocheck, since bind picks
    // the binding class by that layout id.
    return (ItemMaterialFrolderNocheckBinding)bind(component, view, R.layout.item_material_frolder_nocheck);
  }
}
