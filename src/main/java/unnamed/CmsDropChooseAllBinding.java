/*
 * Typed handle on an inflated cms_drop_choose_all_view layout that gives callers its chooseLayout
 * row. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and that id picks the concrete class to build.
 * CmsDropChooseAllViewBinding extends this class and fills chooseLayout through the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;

/**
 * Binding of cms_drop_choose_all_view: the filter button that opens ChooseAllPop.
 */
public abstract class CmsDropChooseAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseLayout;

  /**
   * The subclass passes the view it found for chooseLayout. _localFieldCount is the number of
   * observable slots the subclass watches; it is zero here.
   */
  protected CmsDropChooseAllBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chooseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseLayout = chooseLayout;
  }

  @NonNull
  public static CmsDropChooseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static CmsDropChooseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<CmsDropChooseAllBinding>inflateInternal(inflater, R.layout.cms_drop_choose_all_view, root, attachToRoot, component);
  }

  @NonNull
  public static CmsDropChooseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDropChooseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<CmsDropChooseAllBinding>inflateInternal(inflater, R.layout.cms_drop_choose_all_view, null, false, component);
  }

  public static CmsDropChooseAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsDropChooseAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so view must be the root of a
    // cms_drop_choose_all_view hierarchy.
    return (CmsDropChooseAllBinding)bind(component, view, R.layout.cms_drop_choose_all_view);
  }
}
