/*
 * Gives typed access to the fragment_mine layout. The inflate and bind overloads all pass that
 * layout id to ViewDataBinding, and the runtime returns the concrete binding cast to this type.
 * The constructor stores the twelve views found by id: seven CmsCustomLabelCell rows, the
 * CircleImageView, two ImageViews, the Toolbar and the title. The FragmentMineViewModel sits in
 * vm; getVm reads it, and setVm, which the subclass supplies, stores it.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineViewModel;
import com.galmelix.cmsmobile.wight.CircleImageView;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;

/**
 * Base of the fragment_mine layout: its views with ids and its variables; FragmentMineBinding binds them.
 */
public abstract class MineBindingBase extends ViewDataBinding {
  @NonNull
  public final CmsCustomLabelCell aboutCell;

  @NonNull
  public final CmsCustomLabelCell contactCell;

  @NonNull
  public final CmsCustomLabelCell languageCell;

  @NonNull
  public final CmsCustomLabelCell mechanismCell;

  @NonNull
  public final CmsCustomLabelCell memberCell;

  @NonNull
  public final CmsCustomLabelCell noticeCell;

  @NonNull
  public final CmsCustomLabelCell permissionCell;

  @NonNull
  public final CircleImageView settingView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView badgeTarget;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setVm runs; getVm hands it back as is.
   */
  @Bindable
  protected FragmentMineViewModel vm;

  /**
   * Views come already resolved by the concrete binding, in the parameter order shown;
   * _localFieldCount passes through to ViewDataBinding.
   */
  protected MineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CmsCustomLabelCell aboutCell, CmsCustomLabelCell contactCell, CmsCustomLabelCell languageCell, CmsCustomLabelCell mechanismCell, CmsCustomLabelCell memberCell, CmsCustomLabelCell noticeCell, CmsCustomLabelCell permissionCell, CircleImageView settingView, ImageView ivMore, ImageView badgeTarget, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCell = aboutCell;
    this.contactCell = contactCell;
    this.languageCell = languageCell;
    this.mechanismCell = mechanismCell;
    this.memberCell = memberCell;
    this.noticeCell = noticeCell;
    this.permissionCell = permissionCell;
    this.settingView = settingView;
    this.ivMore = ivMore;
    this.badgeTarget = badgeTarget;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable FragmentMineViewModel vm);

  @Nullable
  public FragmentMineViewModel getVm() {
    return vm;
  }

  @NonNull
  public static MineBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default DataBindingComponent from DataBindingUtil is used, which is null if the app
    // never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root, if given, only supplies
    // LayoutParams.
    return ViewDataBinding.<MineBindingBase>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and its layout_ attributes have no
    // LayoutParams yet.
    return ViewDataBinding.<MineBindingBase>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static MineBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_mine, since the runtime looks up the binding by
    // that layout id before the cast.
    return (MineBindingBase)bind(component, view, R.layout.fragment_mine);
  }
}
