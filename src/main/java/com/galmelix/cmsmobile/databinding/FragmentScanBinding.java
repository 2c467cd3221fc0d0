/*
 * Holds typed handles to four view fields of the fragment_scan layout together with the bindable
 * view-model slot. Instances come from the static inflate and bind factories. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, and those hand the fragment_scan layout id to ViewDataBinding. The constructor fixes the
 * view fields once, and afterwards only the model changes, through setVm.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanViewModel;

/**
 * Binding of fragment_scan: the camera preview of the code scanner and the album action.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  /**
   * Only a reference to the inflated PreviewView; nothing in this class connects it to a camera,
   * so that wiring lives with whoever holds the binding.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAlbum;

  @Bindable
  protected FragmentScanViewModel mVm;

  /**
   * The count goes to ViewDataBinding, which sizes its table of observed-field listeners by it;
   * the views arrive already inflated and are stored as given.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView, Toolbar toolbar, ImageView ivBack, TextView tvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvAlbum = tvAlbum;
  }

  public abstract void setVm(@Nullable FragmentScanViewModel vm);

  @Nullable
  public FragmentScanViewModel getVm() {
    return mVm;
  }

  /**
   * Example: inflate(inflater, parent, true) ends as inflateInternal(inflater, fragment_scan,
   * parent, true, default component), so the new root is added to parent.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  /**
   * The cast in the two-argument bind throws ClassCastException if the binding found for the view
   * is not a FragmentScanBinding.
   */
  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
