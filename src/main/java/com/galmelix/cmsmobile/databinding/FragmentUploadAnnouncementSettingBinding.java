/*
 * Gathers fifteen view fields of fragment_upload_announcement_setting, nine of them
 * CmsCustomLabelCell instances, and keeps the bindable FragmentUploadAnnouncementSettingViewModel.
 * Callers obtain the binding from inflate or bind. The forms without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which give
 * ViewDataBinding this layout's id. Views stay fixed after construction, and the model is swapped
 * through setVm.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentUploadAnnouncementSettingViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import com.galmelix.school_bu.common_work.widget.DanMuView;

/**
 * Binding of fragment_upload_announcement_setting: the notice text (two-way with the view model)
 * with its counter, a preview of it scrolling on a screen, and the rows of its play settings,
 * whose values come from the view model's NoticeConfig.
 */
public abstract class FragmentUploadAnnouncementSettingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout clLlVideo;

  /**
   * The DanMuView here only holds the inflated instance; this class writes no text to it.
   */
  @NonNull
  public final DanMuView scrollTextView;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View viewForeground;

  /**
   * First of nine fields of the same CmsCustomLabelCell type; they are distinct references with no
   * array over them, so each cell is reached by its own name.
   */
  @NonNull
  public final CmsCustomLabelCell cellStartDate;

  @NonNull
  public final CmsCustomLabelCell cellEndDate;

  @NonNull
  public final CmsCustomLabelCell cellPlayMode;

  @NonNull
  public final CmsCustomLabelCell cellFontLocation;

  @NonNull
  public final CmsCustomLabelCell cellFontSize;

  @NonNull
  public final CmsCustomLabelCell cellFontColor;

  @NonNull
  public final CmsCustomLabelCell cellBackgroundColor;

  @NonNull
  public final CmsCustomLabelCell cellFontBackgroundHeight;

  @NonNull
  public final CmsCustomLabelCell cellPlaySpeed;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected FragmentUploadAnnouncementSettingViewModel mVm;

  /**
   * The nine CmsCustomLabelCell parameters run from cellStartDate to cellPlaySpeed in field order;
   * any two swapped would compile and leave, for example, cellStartDate holding the view passed
   * for cellEndDate.
   */
  protected FragmentUploadAnnouncementSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, FrameLayout clLlVideo, DanMuView scrollTextView, View viewForeground, CmsCustomLabelCell cellStartDate, CmsCustomLabelCell cellEndDate, CmsCustomLabelCell cellPlayMode, CmsCustomLabelCell cellFontLocation, CmsCustomLabelCell cellFontSize, CmsCustomLabelCell cellFontColor, CmsCustomLabelCell cellBackgroundColor, CmsCustomLabelCell cellFontBackgroundHeight, CmsCustomLabelCell cellPlaySpeed, CardView cardView) {
    // The observed-field count goes to ViewDataBinding, which sizes its listener table by it
    // before the fifteen views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.clLlVideo = clLlVideo;
    this.scrollTextView = scrollTextView;
    this.viewForeground = viewForeground;
    this.cellStartDate = cellStartDate;
    this.cellEndDate = cellEndDate;
    this.cellPlayMode = cellPlayMode;
    this.cellFontLocation = cellFontLocation;
    this.cellFontSize = cellFontSize;
    this.cellFontColor = cellFontColor;
    this.cellBackgroundColor = cellBackgroundColor;
    this.cellFontBackgroundHeight = cellFontBackgroundHeight;
    this.cellPlaySpeed = cellPlaySpeed;
    this.cardView = cardView;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; null is an accepted argument.
   */
  public abstract void setVm(@Nullable FragmentUploadAnnouncementSettingViewModel vm);

  /**
   * Returns mVm, null until a model has been stored there.
   */
  @Nullable
  public FragmentUploadAnnouncementSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Example: inflate(inflater, parent, false) lets parent supply layout parameters without adding
   * the root, which the caller then attaches.
   */
  @NonNull
  public static FragmentUploadAnnouncementSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentUploadAnnouncementSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAnnouncementSettingBinding>inflateInternal(inflater, R.layout.fragment_upload_announcement_setting, root, attachToRoot, component);
  }

  /**
   * Example: inflate(inflater) is inflateInternal(inflater, fragment_upload_announcement_setting,
   * null, false, default component), so the root starts with no parent.
   */
  @NonNull
  public static FragmentUploadAnnouncementSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadAnnouncementSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAnnouncementSettingBinding>inflateInternal(inflater, R.layout.fragment_upload_announcement_setting, null, false, component);
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), null unless one was set; the cast in the
   * two-argument bind throws ClassCastException if the view's binding is of another type.
   */
  public static FragmentUploadAnnouncementSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadAnnouncementSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadAnnouncementSettingBinding)bind(component, view, R.layout.fragment_upload_announcement_setting);
  }
}
