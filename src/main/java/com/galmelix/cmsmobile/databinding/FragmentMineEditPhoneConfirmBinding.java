/*
 * Binds the phone-confirm layout to a FragmentMineEditPhoneConfirmViewModel, either inflating the
 * layout or wrapping a root that was inflated earlier. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and call deprecated ones, which pass the layout id to
 * ViewDataBinding. The toolbar, the back icon and the save and send texts are fixed at
 * construction, and only the view model changes later.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditPhoneConfirmViewModel;

/**
 * Binding of fragment_mine_edit_phone_confirm: the new number, the SMS code field two-way with
 * FragmentMineEditPhoneConfirmViewModel, the send-code and save actions and the error line.
 */
public abstract class FragmentMineEditPhoneConfirmBinding extends ViewDataBinding {
  /**
   * Non-null by contract: the constructor expects each view from the inflated layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Exposed so code can attach the save action and change its state.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Exposed so code can change the send-code text or state, such as during a resend wait.
   */
  @NonNull
  public final TextView tvSend;

  @Bindable
  protected FragmentMineEditPhoneConfirmViewModel mVm;

  /**
   * The super call sets up the root and listener slots for the observed fields before the views
   * are kept.
   */
  protected FragmentMineEditPhoneConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvSave, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
  }

  /**
   * Implemented by a concrete subclass; accepts null.
   */
  public abstract void setVm(@Nullable FragmentMineEditPhoneConfirmViewModel vm);

  @Nullable
  public FragmentMineEditPhoneConfirmViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMineEditPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMineEditPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineEditPhoneConfirmBinding>inflateInternal(inflater, R.layout.fragment_mine_edit_phone_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineEditPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineEditPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller places getRoot() in a view tree.
    return ViewDataBinding.<FragmentMineEditPhoneConfirmBinding>inflateInternal(inflater, R.layout.fragment_mine_edit_phone_confirm, null, false, component);
  }

  public static FragmentMineEditPhoneConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineEditPhoneConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from this layout id.
    return (FragmentMineEditPhoneConfirmBinding)bind(component, view, R.layout.fragment_mine_edit_phone_confirm);
  }
}
