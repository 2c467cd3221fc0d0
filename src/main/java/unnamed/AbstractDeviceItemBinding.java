/*
 * Holds the item_device_choose views that carry ids, set once by the constructor, and the bound
 * DeviceItemModel that getM reads. Writing the model is left to a subclass through setM. Each
 * static factory ends in ViewDataBinding: inflateInternal builds a fresh layout, while bind
 * attaches to a view already inflated. When no component is given, DataBindingUtil's default one
 * is used.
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
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel;

/**
 * Base of the item_device_choose layout: its views with ids and its variables; DeviceItemBinding binds them.
 */
public abstract class AbstractDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  /**
   * Stays null until a subclass's setM stores a model, so getM can return null.
   */
  @Bindable
  protected DeviceItemModel model;

  /**
   * The subclass finds these views in the layout and passes them in this order; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected AbstractDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView checkImage, ImageView ivImage, TextView statusText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkImage = checkImage;
    this.ivImage = ivImage;
    this.statusText = statusText;
    this.nameText = nameText;
  }

  public abstract void setM(@Nullable DeviceItemModel m);

  @Nullable
  public DeviceItemModel getM() {
    return model;
  }

  @NonNull
  public static AbstractDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractDeviceItemBinding>inflateInternal(inflater, R.layout.item_device_choose, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<AbstractDeviceItemBinding>inflateInternal(inflater, R.layout.item_device_choose, null, false, component);
  }

  public static AbstractDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for item_device_choose on this view, and the
    // result is cast to this base type.
    return (AbstractDeviceItemBinding)bind(component, view, R.layout.item_device_choose);
  }
}
