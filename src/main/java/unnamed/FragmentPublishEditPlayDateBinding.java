/*
 * Abstract handle for the fragment_publish_edit_playdate layout: the toolbar, back icon, opt text
 * and the two label cells for the start and end date, plus the bindable view model. The inflate
 * and bind statics resolve to the binding the data binding runtime builds for that layout id.
 * FragmentPublishEditPlaydateBinding extends it, implements setVm and fills the two cells.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublishEditPlayDateViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;

/**
 * Binding of fragment_publish_edit_playdate: the first and last day a program plays.
 */
public abstract class FragmentPublishEditPlayDateBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final CmsCustomLabelCell cellStart;

  @NonNull
  public final CmsCustomLabelCell cellEnd;

  /**
   * Stays null until setVm is called, and the subclass reads it at each rebind.
   */
  @Bindable
  protected FragmentPublishEditPlayDateViewModel mVm;

  /**
   * The two cells arrive after the plain views, and the subclass passes them from slots 1 and 2 of
   * its bindings array.
   */
  protected FragmentPublishEditPlayDateBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvOpt, CmsCustomLabelCell cellStart, CmsCustomLabelCell cellEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvOpt = tvOpt;
    this.cellStart = cellStart;
    this.cellEnd = cellEnd;
  }

  public abstract void setVm(@Nullable FragmentPublishEditPlayDateViewModel vm);

  @Nullable
  public FragmentPublishEditPlayDateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPublishEditPlayDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentPublishEditPlayDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishEditPlayDateBinding>inflateInternal(inflater, R.layout.fragment_publish_edit_playdate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishEditPlayDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishEditPlayDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container.
    return ViewDataBinding.<FragmentPublishEditPlayDateBinding>inflateInternal(inflater, R.layout.fragment_publish_edit_playdate, null, false, component);
  }

  public static FragmentPublishEditPlayDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishEditPlayDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_publish_edit_playdate layout id and casts the result to this type.
    return (FragmentPublishEditPlayDateBinding)bind(component, view, R.layout.fragment_publish_edit_playdate);
  }
}
