/*
 * Holds the tvTitle TextView of fragment_art_gallery_port and creates itself by inflating that
 * layout or by binding an already inflated view. Each overload goes through ViewDataBinding with
 * this layout id; the variants without a component take the default one. With no variable
 * declared, callers write the title through tvTitle.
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

/**
 * Binding of fragment_art_gallery_port: the information on the work being played, laid over the program preview of a tall screen.
 */
public abstract class FragmentArtGalleryPortBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected FragmentArtGalleryPortBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final after, so every later read returns this same view.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentArtGalleryPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentArtGalleryPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the layout's root view even if attachToRoot is
    // false.
    return ViewDataBinding.<FragmentArtGalleryPortBinding>inflateInternal(inflater, R.layout.fragment_art_gallery_port, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtGalleryPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtGalleryPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here, so the caller adds binding.getRoot() to a parent when needed.
    return ViewDataBinding.<FragmentArtGalleryPortBinding>inflateInternal(inflater, R.layout.fragment_art_gallery_port, null, false, component);
  }

  public static FragmentArtGalleryPortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtGalleryPortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which the mapper produces for this layout id.
    return (FragmentArtGalleryPortBinding)bind(component, view, R.layout.fragment_art_gallery_port);
  }
}
