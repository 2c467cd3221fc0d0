/*
 * Binds the audio-material list layout to a FragmentMaterialVoiceListViewModel, inflating the
 * layout or wrapping an inflated root. The convenience inflate and bind overloads supply the
 * default binding component and reach ViewDataBinding through deprecated overloads that carry the
 * layout id. Eleven views, from the toolbar items to the paged list and a bottom view, are final
 * fields set in the constructor. Only the view model reference changes later, through setVm in a
 * concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialVoiceListViewModel;

/**
 * Binding of fragment_material_voice_list: the audio materials of a folder, the toolbar actions
 * (search, upload, edit, select all) and the anchor of the operation popup.
 */
public abstract class FragmentMaterialVoiceListBinding extends ViewDataBinding {
  /**
   * Non-null: the constructor expects every view to be found in the inflated layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * A TextView, unlike the icon fields beside it, so its label text can be changed from code.
   */
  @NonNull
  public final TextView tvOpt;

  /**
   * Declared as an ImageView despite its prefix, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvSearch;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadFile;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as a plain View, so only View members such as position and visibility are available on
   * it.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Bindable property, null until a model is assigned.
   */
  @Bindable
  protected FragmentMaterialVoiceListViewModel mVm;

  /**
   * ViewDataBinding receives the root and observed field count first; the eleven views are then
   * stored in the order they are passed.
   */
  protected FragmentMaterialVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvTitle, TextView tvOpt, ImageView tvSearch, ImageView ivUpload, ImageView ivUploadFile, ImageView ivEdit, PageRefreshLayout page, RecyclerView rv, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvOpt = tvOpt;
    this.tvSearch = tvSearch;
    this.ivUpload = ivUpload;
    this.ivUploadFile = ivUploadFile;
    this.ivEdit = ivEdit;
    this.page = page;
    this.rv = rv;
    this.viewBottom = viewBottom;
  }

  /**
   * A concrete subclass implements this; a null model is accepted.
   */
  public abstract void setVm(@Nullable FragmentMaterialVoiceListViewModel vm);

  @Nullable
  public FragmentMaterialVoiceListViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentMaterialVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMaterialVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialVoiceListBinding>inflateInternal(inflater, R.layout.fragment_material_voice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves attaching getRoot() to the caller.
    return ViewDataBinding.<FragmentMaterialVoiceListBinding>inflateInternal(inflater, R.layout.fragment_material_voice_list, null, false, component);
  }

  public static FragmentMaterialVoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialVoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of this layout id.
    return (FragmentMaterialVoiceListBinding)bind(component, view, R.layout.fragment_material_voice_list);
  }
}
