/*
 * Inflates or attaches item_control_screen_shot and exposes its screenshot ImageView and request
 * TextView alongside a ScreenShotItemModel. Each static factory ends in one of two base-class
 * calls keyed by R.layout.item_control_screen_shot. inflateInternal builds a fresh view tree,
 * while bind wraps an existing view. A caller gets the binding first, then supplies the model with
 * setM, and getM reads it back.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.fragment.model.ScreenShotItemModel;

/**
 * Binding of item_control_screen_shot: one device's screenshot, its name, and the loading and
 * retry states.
 */
public abstract class ItemControlScreenShotBinding extends ViewDataBinding {
  /**
   * Final, and stored in the constructor after the base constructor has run.
   */
  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final TextView tvRequest;

  @Bindable
  protected ScreenShotItemModel mM;

  /**
   * Both views arrive as arguments already resolved from the layout. The local field count is only
   * passed on to the base class.
   */
  protected ItemControlScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivScreenShot, TextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreenShot = ivScreenShot;
    this.tvRequest = tvRequest;
  }

  /**
   * Left abstract; the concrete subclass decides what happens to the model.
   */
  public abstract void setM(@Nullable ScreenShotItemModel m);

  @Nullable
  public ScreenShotItemModel getM() {
    // Null whenever no subclass has set it.
    return mM;
  }

  @NonNull
  public static ItemControlScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemControlScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemControlScreenShotBinding>inflateInternal(inflater, R.layout.item_control_screen_shot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControlScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemControlScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemControlScreenShotBinding>inflateInternal(inflater, R.layout.item_control_screen_shot, null, false, component);
  }

  public static ItemControlScreenShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControlScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding of this layout's type.
    return (ItemControlScreenShotBinding)bind(component, view, R.layout.item_control_screen_shot);
  }
}
