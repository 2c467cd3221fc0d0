/*
 * Connects the item_text_time layout to one TimeItemModel. Creation goes through inflateInternal
 * for a new view tree, or through ViewDataBinding.bind for one that already exists; both are given
 * R.layout.item_text_time. The model is stored in mM by the subclass's setM and returned by getM.
 * After a new setM, the text view shows the new model on the next frame, or at once after
 * executePendingBindings.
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
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.fragment.model.TimeItemModel;

/**
 * Binding of item_text_time: one day of a repeat pattern, marked when checked.
 */
public abstract class ItemTextTimeBinding extends ViewDataBinding {
  /**
   * A final reference supplied by the constructor, so it always points to the same TextView inside
   * this tree.
   */
  @NonNull
  public final TextView tvText;

  @Bindable
  protected TimeItemModel mM;

  protected ItemTextTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    // The base class keeps the root view and sizes its observer tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setM(@Nullable TimeItemModel m);

  @Nullable
  public TimeItemModel getM() {
    return mM;
  }

  @NonNull
  public static ItemTextTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the component with DataBindingUtil.getDefaultComponent, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemTextTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextTimeBinding>inflateInternal(inflater, R.layout.item_text_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view comes back detached, and its root layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTextTimeBinding>inflateInternal(inflater, R.layout.item_text_time, null, false, component);
  }

  public static ItemTextTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_text_time for the cast to this type to succeed.
    return (ItemTextTimeBinding)bind(component, view, R.layout.item_text_time);
  }
}
