/*
 * Declares the views with ids and the two bindable variables of the item_material_staggered
 * layout, leaving both setters to a subclass. The static inflate and bind methods create or attach
 * a binding for that layout and return it typed as this class, each short form passing the default
 * binding component to the longer form.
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
 * Base of the item_material_staggered layout: its views with ids and its variables; MaterialItemBinding4 binds them.
 */
public abstract class ItemMaterialBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView mediaIconImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView filenameText;

  /**
   * Current item model; a subclass setter stores it here and getM reads it back.
   */
  @Bindable
  protected MaterialItemModel mM;

  /**
   * Check-mode observable for the row, stored and read back the same way as mM.
   */
  @Bindable
  protected ObservableBoolean2 mCheckMode;

  /**
   * The views arrive already located by the subclass, in the declared order; _localFieldCount
   * tells the base how many observables the subclass may register.
   */
  protected ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, FrameLayout rootLayout, ImageView starImage, ImageView coverImage, ImageView mediaIconImage, ProgressBar loadingProgress, TextView filenameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.starImage = starImage;
    this.coverImage = coverImage;
    this.mediaIconImage = mediaIconImage;
    this.loadingProgress = loadingProgress;
    this.filenameText = filenameText;
  }

  public abstract void setM(@Nullable MaterialItemModel m);

  @Nullable
  public MaterialItemModel getM() {
    return mM;
  }

  public abstract void setCheckMode(@Nullable ObservableBoolean2 checkMode);

  @Nullable
  public ObservableBoolean2 getCheckMode() {
    return mCheckMode;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material_staggered, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the new view is returned without being added to any
    // parent.
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, R.layout.item_material_staggered, null, false, component);
  }

  public static ItemMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_material_staggered, since bind picks the
    // binding class by that layout id.
    return (ItemMaterialBinding)bind(component, view, R.layout.item_material_staggered);
  }
}
