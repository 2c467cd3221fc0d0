/*
 * Exposes the views of fragment_announcement_preview (toolbar, back icon, a device frame and a
 * DanMuView) together with a vm variable for its view model. Every inflate and bind overload
 * reaches ViewDataBinding with this layout id, and the default binding component fills in whenever
 * a caller gives none. setVm is left to the concrete binding that data binding builds for the
 * layout, while getVm only reads the field back.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentAnnouncementPreviewViewModel;
import com.galmelix.school_bu.common_work.widget.DanMuView;

/**
 * Binding of fragment_announcement_preview: a screen-shaped preview of a scrolling notice.
 */
public abstract class FragmentAnnouncementPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout deviceLayout;

  /**
   * Typed as DanMuView, so callers reach the widget's own methods without a cast.
   */
  @NonNull
  public final DanMuView scrollTextView;

  @Bindable
  protected FragmentAnnouncementPreviewViewModel mVm;

  protected FragmentAnnouncementPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, FrameLayout deviceLayout, DanMuView scrollTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.deviceLayout = deviceLayout;
    this.scrollTextView = scrollTextView;
  }

  /**
   * Bound expressions in the layout read the model through this; while it is null they fall back
   * to default values.
   */
  public abstract void setVm(@Nullable FragmentAnnouncementPreviewViewModel vm);

  @Nullable
  public FragmentAnnouncementPreviewViewModel getVm() {
    // Returns the field as it stands, null until something has set it.
    return mVm;
  }

  @NonNull
  public static FragmentAnnouncementPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentAnnouncementPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementPreviewBinding>inflateInternal(inflater, R.layout.fragment_announcement_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnouncementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false, so the caller
    // attaches the root itself.
    return ViewDataBinding.<FragmentAnnouncementPreviewBinding>inflateInternal(inflater, R.layout.fragment_announcement_preview, null, false, component);
  }

  public static FragmentAnnouncementPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding from this layout id, so the view should be the root of a
    // fragment_announcement_preview layout.
    return (FragmentAnnouncementPreviewBinding)bind(component, view, R.layout.fragment_announcement_preview);
  }
}
