/*
 * Gives typed access to the item_material_list_search_nocheck row. The static inflate and bind
 * overloads pass that layout id to ViewDataBinding, and the runtime creates the concrete binding
 * for it and returns it cast to this type. The constructor only stores the six views found by id.
 * The row's variable is kept in model and read through getM, while setting it and binding the
 * views are left to the subclass.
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
 * Base of the item_material_list_search_nocheck layout: its views with ids and its variables; MaterialItemBinding3 binds them.
 */
public abstract class MaterialItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled only through the subclass's setM; getM returns it as is, so it is null until setM runs.
   */
  @Bindable
  protected MaterialViewModel model;

  /**
   * _localFieldCount passes through unchanged to ViewDataBinding as the count of observed fields;
   * the views arrive already resolved by the concrete binding.
   */
  protected MaterialItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView coverImage, ImageView ivSelected, TextView sizeText, TextView dateText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.ivSelected = ivSelected;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable MaterialViewModel m);

  @Nullable
  public MaterialViewModel getM() {
    return model;
  }

  @NonNull
  public static MaterialItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialItemBindingBase>inflateInternal(inflater, R.layout.item_material_list_search_nocheck, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root stays unattached, and its layout_ attributes produce no LayoutParams
    // until the row is added to a parent.
    return ViewDataBinding.<MaterialItemBindingBase>inflateInternal(inflater, R.layout.item_material_list_search_nocheck, null, false, component);
  }

  public static MaterialItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the runtime chooses the concrete binding by the
    // layout id and the result is cast to this type.
    return (MaterialItemBindingBase)bind(component, view, R.layout.item_material_list_search_nocheck);
  }
}
