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
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.PosterChoosePopup;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of popup_choose_poster_bottom: the category tabs and the paged poster grid of
 * PosterChoosePopup.
 */
public abstract class PosterChoosePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PosterChoosePopup mPopup;

  protected PosterChoosePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TabLayout tabLayout, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setPopup(@Nullable PosterChoosePopup popup);

  @Nullable
  public PosterChoosePopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static PosterChoosePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static PosterChoosePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PosterChoosePopupBinding>inflateInternal(inflater, R.layout.popup_choose_poster_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PosterChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterChoosePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PosterChoosePopupBinding>inflateInternal(inflater, R.layout.popup_choose_poster_bottom, null, false, component);
  }

  public static PosterChoosePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterChoosePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (PosterChoosePopupBinding)bind(component, view, R.layout.popup_choose_poster_bottom);
  }
}
