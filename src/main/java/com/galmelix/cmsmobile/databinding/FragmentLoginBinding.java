/*
 * Binds the login layout's views to a FragmentLoginViewModel. It builds itself by inflating the
 * layout or by wrapping an existing root. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass the
 * layout id to ViewDataBinding. Six views are held as final fields set once in the constructor,
 * and the view model is changed only through a subclass's setVm.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentLoginViewModel;

/**
 * Binding of fragment_login: account, password and (for a private deployment) server address
 * fields two-way with FragmentLoginViewModel, the language switch, the agreement check and the
 * login, forgot-password and private-login actions.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Non-null: each view field is expected to come from the inflated layout and is never
   * reassigned.
   */
  @NonNull
  public final LinearLayout clLanguage;

  /**
   * The password field is exposed directly, so code can read or change its input type alongside
   * the switch image.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPasswordSwitch;

  @NonNull
  public final LinearLayout layoutUserCoordination;

  @NonNull
  public final TextView tvUserCoordination;

  @NonNull
  public final Button btnLogin;

  @Bindable
  protected FragmentLoginViewModel mVm;

  /**
   * The constructor passes the root and the observed field count to ViewDataBinding, then stores
   * the six views in parameter order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clLanguage, EditText etPassword, ImageView ivPasswordSwitch, LinearLayout layoutUserCoordination, TextView tvUserCoordination, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLanguage = clLanguage;
    this.etPassword = etPassword;
    this.ivPasswordSwitch = ivPasswordSwitch;
    this.layoutUserCoordination = layoutUserCoordination;
    this.tvUserCoordination = tvUserCoordination;
    this.btnLogin = btnLogin;
  }

  /**
   * A concrete subclass implements storage and notification; null is allowed.
   */
  public abstract void setVm(@Nullable FragmentLoginViewModel vm);

  @Nullable
  public FragmentLoginViewModel getVm() {
    return mVm;
  }

  /**
   * A non-null root with attachToRoot false only provides layout parameters to the new view.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the new root is left unattached for the caller to place.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, since the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
