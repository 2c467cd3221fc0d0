/*
 * Wraps the fragment_test layout with a single typed view field, btnStart, and the bindable
 * FragmentTestViewModel. The static inflate and bind overloads reach ViewDataBinding with this
 * layout's id, and the ones without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentTestViewModel;

/**
 * Binding of fragment_test: a text from FragmentTestViewModel and a start button.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
  /**
   * The only view this class exposes as a field; anything else in the layout is reachable only
   * from getRoot().
   */
  @NonNull
  public final Button btnStart;

  @Bindable
  protected FragmentTestViewModel mVm;

  /**
   * The observed-field count goes to ViewDataBinding, which sizes its listener table by it;
   * btnStart is stored as passed.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
  }

  /**
   * Abstract here, so a concrete subclass supplies the body; null is an allowed argument.
   */
  public abstract void setVm(@Nullable FragmentTestViewModel vm);

  @Nullable
  public FragmentTestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Example: inflate(inflater, parent, true) adds the new root to parent before returning.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  /**
   * The cast in the two-argument bind throws ClassCastException if the view's binding is not a
   * FragmentTestBinding.
   */
  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
