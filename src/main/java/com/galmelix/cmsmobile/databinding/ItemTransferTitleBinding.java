/*
 * Connects the item_transfer_title layout to one UploadStateItem. The binding offers three views:
 * the header container and two text views, one for the title and one for an operation label. All
 * factories pass R.layout.item_transfer_title into ViewDataBinding, either inflating a new tree or
 * wrapping an existing one, and return this type. The item is stored in mM through the subclass's
 * setM and returned by getM. Call setM after creation; the texts change on a later frame unless
 * executePendingBindings forces them.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import unnamed.UploadStateItem;

/**
 * Binding of item_transfer_title: the header of one upload state (its title and the action on
 * its records).
 */
public abstract class ItemTransferTitleBinding extends ViewDataBinding {
  /**
   * Final and set by the constructor; it is the header container a caller can reach, for example
   * to attach a click listener.
   */
  @NonNull
  public final LinearLayout clHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * A second text view that stays separate from tvTitle, so a listener on it can act apart from
   * the title.
   */
  @NonNull
  public final TextView tvTitleOperate;

  @Bindable
  protected UploadStateItem mM;

  protected ItemTransferTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clHeader, TextView tvTitle, TextView tvTitleOperate) {
    // The base constructor takes the component, root and field count unchanged before the three
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
    this.tvTitleOperate = tvTitleOperate;
  }

  public abstract void setM(@Nullable UploadStateItem m);

  @Nullable
  public UploadStateItem getM() {
    return mM;
  }

  @NonNull
  public static ItemTransferTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When used as a list header, pass the parent with attachToRoot false so the list adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemTransferTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferTitleBinding>inflateInternal(inflater, R.layout.item_transfer_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferTitleBinding>inflateInternal(inflater, R.layout.item_transfer_title, null, false, component);
  }

  public static ItemTransferTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_transfer_title, or the cast to this type fails.
    return (ItemTransferTitleBinding)bind(component, view, R.layout.item_transfer_title);
  }
}
