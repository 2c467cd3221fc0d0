/*
 * Declares the views and view-model slot of a layout holding a page refresh container and a
 * recycler view, plus static factories that inflate or bind it. Every inflate overload ends in
 * inflateInternal with the same layout id, using the default binding component when none is
 * passed, while bind wraps an already inflated view. Subclasses supply setVm.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeDetailPopDeviceDetailViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentNoticeDetailPopDeviceDetailBinding extends ViewDataBinding {
  public final PageRefreshLayout page;

  public final RecyclerView rv;

  public final View contentView;

  /**
   * getVm returns whatever this field holds, which is null until it is assigned.
   */
  public FragmentNoticeDetailPopDeviceDetailViewModel vm;

  public FragmentNoticeDetailPopDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout page, RecyclerView rv,
      View contentView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
    this.contentView = contentView;
  }

  public abstract void setVm(FragmentNoticeDetailPopDeviceDetailViewModel vm);

  public FragmentNoticeDetailPopDeviceDetailViewModel getVm() {
    return vm;
  }

  public static FragmentNoticeDetailPopDeviceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeDetailPopDeviceDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNoticeDetailPopDeviceDetailBinding>inflateInternal(inflater, 2131558551, root, attachToRoot, component);
  }

  public static FragmentNoticeDetailPopDeviceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeDetailPopDeviceDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached for the caller to
    // add.
    return ViewDataBinding.<FragmentNoticeDetailPopDeviceDetailBinding>inflateInternal(inflater, 2131558551, null, false, component);
  }

  public static FragmentNoticeDetailPopDeviceDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeDetailPopDeviceDetailBinding bind(View view,
      Object component) {
    // Casts the base result; the view must have been inflated from this layout for the cast to
    // hold.
    return (FragmentNoticeDetailPopDeviceDetailBinding)bind(component, view, 2131558551);
  }
}
