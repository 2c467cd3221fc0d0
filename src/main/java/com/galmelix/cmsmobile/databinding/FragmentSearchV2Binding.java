package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel;

/**
 * Binding of fragment_search_v2: the search field, two-way with FragmentSearchV2ViewModel, the
 * history and result containers and the select actions.
 */
public abstract class FragmentSearchV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContent2;

  @Bindable
  protected FragmentSearchV2ViewModel mVm;

  protected FragmentSearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, EditText etSearch, TextView tvOpt, ImageView ivEdit, FrameLayout flContent, FrameLayout flContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tvOpt = tvOpt;
    this.ivEdit = ivEdit;
    this.flContent = flContent;
    this.flContent2 = flContent2;
  }

  public abstract void setVm(@Nullable FragmentSearchV2ViewModel vm);

  @Nullable
  public FragmentSearchV2ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchV2Binding>inflateInternal(inflater, R.layout.fragment_search_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchV2Binding>inflateInternal(inflater, R.layout.fragment_search_v2, null, false, component);
  }

  public static FragmentSearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchV2Binding)bind(component, view, R.layout.fragment_search_v2);
  }
}
