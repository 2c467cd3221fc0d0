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
 * Base of the item_material_frolder layout: its views with ids and its variables; MaterialItemBinding binds them.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  /**
   * Reached through setM and getM even though the field is named mMaterialItem.
   */
  @Bindable
  protected MaterialItemModel mMaterialItem;

  /**
   * ObservableBoolean2 is also known as CheckModeModel, so a value of either name fits here.
   */
  @Bindable
  protected ObservableBoolean2 mCheckMode;

  /**
   * Only the three views pass through here; both bindable values start as null.
   */
  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.nameView = nameView;
  }

  public abstract void setM(@Nullable MaterialItemModel m);

  @Nullable
  public MaterialItemModel getM() {
    return mMaterialItem;
  }

  /**
   * Abstract; the subclass stores the flag in mCheckMode, and null is accepted.
   */
  public abstract void setCheckMode(@Nullable ObservableBoolean2 checkMode);

  @Nullable
  public ObservableBoolean2 getCheckMode() {
    return mCheckMode;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false, root only supplies LayoutParams.
    return ViewDataBinding.<CheckableItemBinding>inflateInternal(inflater, R.layout.item_material_frolder, root, attachToRoot, component);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row with no parent's LayoutParams.
    return ViewDataBinding.<CheckableItemBinding>inflateInternal(inflater, R.layout.item_material_frolder, null, false, component);
  }

  public static CheckableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_material_frolder.
    return (CheckableItemBinding)bind(component, view, R.layout.item_material_frolder);
  }
}
