/*
 * Binds the about-page layout to a FragmentMineAboutViewModel. The binding is built by inflating
 * that layout or by wrapping a root that has already been inflated. The short overloads add
 * DataBindingUtil.getDefaultComponent() and call deprecated ones, which pass the layout id to
 * ViewDataBinding. The toolbar, version text, two CmsCustomLabelCell rows, the
 * CmsCustomLabelSwitch and the two link texts are final fields fixed in the constructor. The view
 * model changes only through a subclass's setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineAboutViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;

/**
 * Binding of fragment_mine_about: the app version, the update and server-address rows, the
 * personalised-recommendation switch and the agreement links.
 */
public abstract class FragmentMineAboutBinding extends ViewDataBinding {
  /**
   * Non-null: each view field is expected to come from the inflated layout and stays the same
   * object afterwards.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as CmsCustomLabelCell, so code uses that widget's own members rather than those of a
   * plain view.
   */
  @NonNull
  public final CmsCustomLabelCell cellUpdate;

  @NonNull
  public final CmsCustomLabelCell cellServerAddress;

  /**
   * Typed as CmsCustomLabelSwitch; its state is reached through that widget's own members.
   */
  @NonNull
  public final CmsCustomLabelSwitch switchPersonalized;

  @NonNull
  public final TextView tvUserCoordination;

  @NonNull
  public final TextView tvPrivacy;

  @Bindable
  protected FragmentMineAboutViewModel mVm;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores the eight
   * views in parameter order.
   */
  protected FragmentMineAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvVersion, CmsCustomLabelCell cellUpdate, CmsCustomLabelCell cellServerAddress, CmsCustomLabelSwitch switchPersonalized, TextView tvUserCoordination, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
    this.cellUpdate = cellUpdate;
    this.cellServerAddress = cellServerAddress;
    this.switchPersonalized = switchPersonalized;
    this.tvUserCoordination = tvUserCoordination;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * The concrete subclass keeps the model; null is a valid argument.
   */
  public abstract void setVm(@Nullable FragmentMineAboutViewModel vm);

  @Nullable
  public FragmentMineAboutViewModel getVm() {
    return mVm;
  }

  /**
   * A non-null root with attachToRoot false only lends its layout parameters.
   */
  @NonNull
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAboutBinding>inflateInternal(inflater, R.layout.fragment_mine_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMineAboutBinding>inflateInternal(inflater, R.layout.fragment_mine_about, null, false, component);
  }

  public static FragmentMineAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout, because the library's result is cast to this type.
    return (FragmentMineAboutBinding)bind(component, view, R.layout.fragment_mine_about);
  }
}
