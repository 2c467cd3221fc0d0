/*
 * Gives typed access to the seven views with ids in a staggered material item layout and to its
 * two bound variables, a check-mode flag and a DefaultItem. Every inflate overload reaches
 * inflateInternal with item_material_staggered_nocheck. The short overloads supply the default
 * component, and the one without a parent passes a null root that is not attached. bind wraps a
 * view already inflated from that layout. The setters are abstract and the getters read mmP and
 * mmM, so the subclass's setters decide what the getters return.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;

/**
 * Base of the item_material_staggered_nocheck layout: its views with ids and its variables; CmsMaterialItemBinding binds them.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ImageView starFlagImg;

  @NonNull
  public final ImageView materialIcon;

  @NonNull
  public final ImageView defaultMaterialTimeImg;

  @NonNull
  public final ProgressBar transferStatusImg;

  @NonNull
  public final TextView materialNameText;

  /**
   * getCheckMode reads this field although the property is named checkMode, so an implementation
   * of setCheckMode must store its value here for the getter to see it.
   */
  @Bindable
  protected ObservableBoolean2 mmP;

  /**
   * The same rule holds for getM: the implementation of setM has to keep the item in this field.
   */
  @Bindable
  protected DefaultItem mmM;

  /**
   * Keeps the views found in the inflated layout so callers reach them directly; the component and
   * field count are handed on to ViewDataBinding.
   */
  protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View divider, FrameLayout layoutRoot, ImageView starFlagImg, ImageView materialIcon, ImageView defaultMaterialTimeImg, ProgressBar transferStatusImg, TextView materialNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutRoot = layoutRoot;
    this.starFlagImg = starFlagImg;
    this.materialIcon = materialIcon;
    this.defaultMaterialTimeImg = defaultMaterialTimeImg;
    this.transferStatusImg = transferStatusImg;
    this.materialNameText = materialNameText;
  }

  public abstract void setCheckMode(@Nullable ObservableBoolean2 checkMode);

  @Nullable
  public ObservableBoolean2 getCheckMode() {
    return mmP;
  }

  public abstract void setM(@Nullable DefaultItem m);

  @Nullable
  public DefaultItem getM() {
    return mmM;
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.item_material_staggered_nocheck, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.item_material_staggered_nocheck, null, false, component);
  }

  public static ViewDataBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDataBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ViewDataBindingBase)bind(component, view, R.layout.item_material_staggered_nocheck);
  }
}
