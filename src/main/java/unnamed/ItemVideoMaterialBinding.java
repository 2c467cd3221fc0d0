/*
 * Abstract data binding base for the item_material_voice layout. It holds the six views passed in
 * by a subclass constructor and two bindable variables: a VoiceItemModel and an ObservableBoolean2
 * check mode. setM and setCheckMode are left to subclasses, while the getters return mVoiceItem
 * and mCheckMode, which this class never assigns itself. The static inflate and bind methods
 * create a binding for that layout or attach one to an existing view, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Base of the item_material_voice layout: its views with ids and its variables; MaterialItemBinding5 binds them.
 */
public abstract class ItemVideoMaterialBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvName;

  /**
   * getM returns this field, so the accessor name m and the field name differ.
   */
  @Bindable
  protected VoiceItemModel mVoiceItem;

  @Bindable
  protected ObservableBoolean2 mCheckMode;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers. It is
   * passed straight to ViewDataBinding.
   */
  protected ItemVideoMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, FrameLayout flCover, ConstraintLayout rootLayout, ImageView ivImage, ImageView ivPlay, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.flCover = flCover;
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable VoiceItemModel m);

  @Nullable
  public VoiceItemModel getM() {
    return mVoiceItem;
  }

  public abstract void setCheckMode(@Nullable ObservableBoolean2 checkMode);

  @Nullable
  public ObservableBoolean2 getCheckMode() {
    return mCheckMode;
  }

  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_material_voice, attaching it to root only when attachToRoot is
    // true, and returns the binding created for the inflated root view.
    return ViewDataBinding.<ItemVideoMaterialBinding>inflateInternal(inflater, R.layout.item_material_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent and is not added
    // to any group.
    return ViewDataBinding.<ItemVideoMaterialBinding>inflateInternal(inflater, R.layout.item_material_voice, null, false, component);
  }

  public static ItemVideoMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_material_voice layout for the result to be a binding of
    // this type.
    return (ItemVideoMaterialBinding)bind(component, view, R.layout.item_material_voice);
  }
}
