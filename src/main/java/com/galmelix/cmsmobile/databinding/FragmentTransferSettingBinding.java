/*
 * Maps the fragment_transfer_setting layout to four final view fields and the bindable
 * FragmentTransferSettingViewModel. Every short inflate or bind overload forwards with
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that gives ViewDataBinding the
 * fragment_transfer_setting id. The constructor fixes the views; setVm replaces the model.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferSettingViewModel;

/**
 * Binding of fragment_transfer_setting: the choice between uploading over mobile data and over
 * Wi-Fi only, marked from FragmentTransferSettingViewModel.
 */
public abstract class FragmentTransferSettingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * llM and llW are separate LinearLayout references, and this class attaches no click handling to
   * either.
   */
  @NonNull
  public final LinearLayout llM;

  @NonNull
  public final LinearLayout llW;

  @Bindable
  protected FragmentTransferSettingViewModel mVm;

  /**
   * llM and llW share a type, so passing them in reverse order would compile and silently swap the
   * two fields.
   */
  protected FragmentTransferSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, LinearLayout llM, LinearLayout llW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.llM = llM;
    this.llW = llW;
  }

  /**
   * Abstract; the body comes from a concrete subclass, and null is allowed.
   */
  public abstract void setVm(@Nullable FragmentTransferSettingViewModel vm);

  /**
   * Null until a model has been written to mVm.
   */
  @Nullable
  public FragmentTransferSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Example: inflate(inflater, parent, false) lets parent supply layout parameters but leaves
   * adding the root to the caller.
   */
  @NonNull
  public static FragmentTransferSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentTransferSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here; component may be null when no default component was
    // set.
    return ViewDataBinding.<FragmentTransferSettingBinding>inflateInternal(inflater, R.layout.fragment_transfer_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferSettingBinding>inflateInternal(inflater, R.layout.fragment_transfer_setting, null, false, component);
  }

  /**
   * The view is expected to come from fragment_transfer_setting; otherwise the cast in the
   * two-argument bind throws ClassCastException.
   */
  public static FragmentTransferSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferSettingBinding)bind(component, view, R.layout.fragment_transfer_setting);
  }
}
