/*
 * Gives typed access to the fragment_preview screen: a Banner, three ImageViews, a Toolbar and
 * three TextViews, all found by id and kept final, plus one bindable FragmentPreviewViewModel. The
 * inflate overloads go through ViewDataBinding.inflateInternal with this layout id and the bind
 * overloads wrap an already inflated view. The subclass implements setVm, and getVm reads the
 * stored model back.
 */
package unnamed;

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
import com.galmelix.cmsmobile.viewmodel.state.FragmentPreviewViewModel;
import com.youth.banner.Banner;

/**
 * Base of the fragment_preview layout: its views with ids and its variables; FragmentPreviewBinding binds them.
 */
public abstract class BaseFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView starView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvWorkInfo;

  /**
   * Unlike the m-prefixed fields of the other bindings, this one is named viewModel, yet it is
   * reached only through getVm and the abstract setVm.
   */
  @Bindable
  protected FragmentPreviewViewModel viewModel;

  /**
   * Takes the views in a fixed order; the subclass must pass them in exactly this order or fields
   * get the wrong views.
   */
  protected BaseFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView ivBack, ImageView ivCheck, ImageView starView, Toolbar toolbar, TextView tvEdit, TextView tvOpt, TextView tvWorkInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.starView = starView;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvOpt = tvOpt;
    this.tvWorkInfo = tvWorkInfo;
  }

  public abstract void setVm(@Nullable FragmentPreviewViewModel vm);

  @Nullable
  public FragmentPreviewViewModel getVm() {
    // Returns null until setVm has stored a model.
    return viewModel;
  }

  @NonNull
  public static BaseFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only shapes the LayoutParams.
    return ViewDataBinding.<BaseFragmentBinding2>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, since there is no parent to attach to.
    return ViewDataBinding.<BaseFragmentBinding2>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  public static BaseFragmentBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_preview.
    return (BaseFragmentBinding2)bind(component, view, R.layout.fragment_preview);
  }
}
