/*
 * Binds the language-choice layout to a FragmentMineLanguageViewModel, inflating the layout or
 * wrapping a root that was inflated earlier. The convenience overloads add the default binding
 * component and delegate to deprecated overloads, which hand the layout id to ViewDataBinding. The
 * toolbar, back icon and list view are set once in the constructor, and only the view model
 * changes through a subclass's setVm.
 */
package com.galmelix.cmsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineLanguageViewModel;

/**
 * Binding of fragment_mine_language: the list of languages to choose from.
 */
public abstract class FragmentMineLanguageBinding extends ViewDataBinding {
  /**
   * Non-null: each view comes from the inflated layout and is never reassigned.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Observable view model property; null until a model is stored.
   */
  @Bindable
  protected FragmentMineLanguageViewModel mVm;

  /**
   * ViewDataBinding is given the root and observed field count first; the three views are stored
   * afterwards in parameter order.
   */
  protected FragmentMineLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  /**
   * A concrete subclass implements this; null clears the model.
   */
  public abstract void setVm(@Nullable FragmentMineLanguageViewModel vm);

  @Nullable
  public FragmentMineLanguageViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the new view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentMineLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMineLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineLanguageBinding>inflateInternal(inflater, R.layout.fragment_mine_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the caller is responsible for attaching the returned root.
    return ViewDataBinding.<FragmentMineLanguageBinding>inflateInternal(inflater, R.layout.fragment_mine_language, null, false, component);
  }

  public static FragmentMineLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid for a view inflated from this layout, as the result is cast to this binding type.
    return (FragmentMineLanguageBinding)bind(component, view, R.layout.fragment_mine_language);
  }
}
