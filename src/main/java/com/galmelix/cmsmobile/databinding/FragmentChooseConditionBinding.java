/*
 * Wraps fragment_choose_condition: the toolbar, the back icon, the RecyclerView rv and a CardView
 * become typed fields, and the layout's view model is held in the vm variable. Instances come only
 * from the inflate and bind factories, which pass this layout id and a binding component, the
 * default one when none is given, to ViewDataBinding. setVm is left to the concrete binding that
 * data binding builds for the layout; getVm reads the field back.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentChooseConditionViewModel;

/**
 * Binding of fragment_choose_condition: the list of search conditions and the confirm button.
 */
public abstract class FragmentChooseConditionBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * This class sets no adapter or layout manager on rv.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CardView cardView;

  /**
   * Stays null until a model is set; protected so the concrete binding can store it.
   */
  @Bindable
  protected FragmentChooseConditionViewModel mVm;

  protected FragmentChooseConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, RecyclerView rv, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.rv = rv;
    this.cardView = cardView;
  }

  /**
   * Setting a model makes bound expressions read from it on the next rebind; a null model leaves
   * them at their defaults.
   */
  public abstract void setVm(@Nullable FragmentChooseConditionViewModel vm);

  @Nullable
  public FragmentChooseConditionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChooseConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the four-argument overload, so the default component is looked up once per
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseConditionBinding>inflateInternal(inflater, R.layout.fragment_choose_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseConditionBinding>inflateInternal(inflater, R.layout.fragment_choose_condition, null, false, component);
  }

  public static FragmentChooseConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the layout was inflated elsewhere and only its views need wiring.
    return (FragmentChooseConditionBinding)bind(component, view, R.layout.fragment_choose_condition);
  }
}
