/*
 * Binds the email-confirm layout to a FragmentMineEditEmailConfirmViewModel, inflating the layout
 * or wrapping a root that is already inflated. The convenience inflate and bind overloads fill in
 * the default binding component and forward to deprecated overloads, which give ViewDataBinding
 * the layout id. Four views are kept as final fields, and the view model is changed only through
 * setVm in a concrete subclass.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditEmailConfirmViewModel;

/**
 * Binding of fragment_mine_edit_email_confirm: the new address, the code field two-way with
 * FragmentMineEditEmailConfirmViewModel, the send-code and save actions and the error line.
 */
public abstract class FragmentMineEditEmailConfirmBinding extends ViewDataBinding {
  /**
   * Non-null: each view is expected to come from the inflated layout and is never replaced.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Exposed as a TextView so code can attach the save action and change its state.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * The send-code TextView is exposed so code can change its text or enabled state, for example
   * while a code is being sent.
   */
  @NonNull
  public final TextView tvSend;

  /**
   * Bindable model, null until a subclass stores one.
   */
  @Bindable
  protected FragmentMineEditEmailConfirmViewModel mVm;

  /**
   * ViewDataBinding receives the root and observed field count before the four views are stored.
   */
  protected FragmentMineEditEmailConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvSave, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
  }

  /**
   * A concrete subclass implements storage; null is allowed.
   */
  public abstract void setVm(@Nullable FragmentMineEditEmailConfirmViewModel vm);

  @Nullable
  public FragmentMineEditEmailConfirmViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the new view to root; false only takes root's layout parameters.
   */
  @NonNull
  public static FragmentMineEditEmailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMineEditEmailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineEditEmailConfirmBinding>inflateInternal(inflater, R.layout.fragment_mine_edit_email_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineEditEmailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineEditEmailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentMineEditEmailConfirmBinding>inflateInternal(inflater, R.layout.fragment_mine_edit_email_confirm, null, false, component);
  }

  public static FragmentMineEditEmailConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineEditEmailConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (FragmentMineEditEmailConfirmBinding)bind(component, view, R.layout.fragment_mine_edit_email_confirm);
  }
}
