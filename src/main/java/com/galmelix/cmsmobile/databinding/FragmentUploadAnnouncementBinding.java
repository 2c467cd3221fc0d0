/*
 * Keeps final references to six view fields of fragment_upload_announcement and the bindable
 * FragmentUploadAnnouncementViewModel. Instances are made by inflate, which inflates the layout by
 * id through ViewDataBinding.inflateInternal, or by bind on an existing view. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). After construction only the model
 * changes, through setVm.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentUploadAnnouncementViewModel;
import com.galmelix.school_bu.common_work.widget.DanMuView;

/**
 * Binding of fragment_upload_announcement: the notice text, a preview of it scrolling on a screen
 * in the chosen orientation, and the action button.
 */
public abstract class FragmentUploadAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout deviceLayout;

  /**
   * DanMuView comes from the common_work widget package; this class only stores the inflated
   * instance and sets no text on it.
   */
  @NonNull
  public final DanMuView scrollTextView;

  /**
   * A plain View field, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View frontView;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected FragmentUploadAnnouncementViewModel mVm;

  /**
   * Parameters are stored in field order; frontView accepts any View, so a misordered
   * deviceLayout, scrollTextView or cardView argument there would still compile.
   */
  protected FragmentUploadAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, FrameLayout deviceLayout, DanMuView scrollTextView, View frontView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.deviceLayout = deviceLayout;
    this.scrollTextView = scrollTextView;
    this.frontView = frontView;
    this.cardView = cardView;
  }

  /**
   * Abstract; a concrete subclass supplies the body and null is allowed.
   */
  public abstract void setVm(@Nullable FragmentUploadAnnouncementViewModel vm);

  /**
   * Null until a model has been stored in mVm.
   */
  @Nullable
  public FragmentUploadAnnouncementViewModel getVm() {
    return mVm;
  }

  /**
   * Example: inflate(inflater, parent, true) becomes inflateInternal(inflater,
   * fragment_upload_announcement, parent, true, default component), adding the new root to parent.
   */
  @NonNull
  public static FragmentUploadAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentUploadAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_upload_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_upload_announcement, null, false, component);
  }

  public static FragmentUploadAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding found for the view is of another type than
   * FragmentUploadAnnouncementBinding.
   */
  @Deprecated
  public static FragmentUploadAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadAnnouncementBinding)bind(component, view, R.layout.fragment_upload_announcement);
  }
}
