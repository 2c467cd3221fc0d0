package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.ProgramDetailPopup;

/**
 * Binding of popup_program_detail_bottom: the three pages of a program (detail, devices, failed
 * publishing) under their tabs, and the two action buttons whose texts and state
 * ProgramDetailPopup keeps in its observable fields.
 */
public abstract class ProgramDetailPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ProgramDetailPopup mPopup;

  protected ProgramDetailPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, DslTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPopup(@Nullable ProgramDetailPopup popup);

  @Nullable
  public ProgramDetailPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static ProgramDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ProgramDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPopupBinding>inflateInternal(inflater, R.layout.popup_program_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPopupBinding>inflateInternal(inflater, R.layout.popup_program_detail_bottom, null, false, component);
  }

  public static ProgramDetailPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgramDetailPopupBinding)bind(component, view, R.layout.popup_program_detail_bottom);
  }
}
