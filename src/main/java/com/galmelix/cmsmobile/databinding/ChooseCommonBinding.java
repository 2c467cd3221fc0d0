/*
 * Holds the views of the popup_choose_common layout as typed fields and offers two ways to get
 * them: inflating the layout, or binding a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding with this layout id and a binding component, the default one
 * unless the caller passes its own. The class is abstract and declares no variable, so the
 * instance returned is the layout's concrete binding chosen through the app's mapper, and its
 * three views are fixed once it is built.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;

/**
 * Binding of popup_choose_common: the option grid of ChooseCommonPopup with its reset and
 * confirm buttons.
 */
public abstract class ChooseCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetView;

  @NonNull
  public final TextView confirmView;

  /**
   * The view arguments come from the inflated layout; _localFieldCount goes on to ViewDataBinding,
   * which keeps one observer slot per observed field.
   */
  protected ChooseCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView resetView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.resetView = resetView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static ChooseCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ChooseCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseCommonBinding>inflateInternal(inflater, R.layout.popup_choose_common, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root view takes no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ChooseCommonBinding>inflateInternal(inflater, R.layout.popup_choose_common, null, false, component);
  }

  public static ChooseCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseCommonBinding)bind(component, view, R.layout.popup_choose_common);
  }
}
