/*
 * Builds the binding for fragment_notice_detail_pop, giving its two id'd Views, viewBackground and
 * viewFontColor, as final fields. It holds a FragmentNoticeDetailPopViewModel in the @Bindable
 * field viewModel, which getVm reads and a subclass's setVm fills. Every inflate and bind overload
 * ends in ViewDataBinding with this layout's id. The ones without a component use
 * DataBindingUtil's default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeDetailPopViewModel;

/**
 * Base of the fragment_notice_detail_pop layout: its views with ids and its variables; NoticeDetailPopBinding binds them.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewFontColor;

  /**
   * The field is named viewModel while the accessors are setVm and getVm. getVm returns this
   * field, and it is null until set.
   */
  @Bindable
  protected FragmentNoticeDetailPopViewModel viewModel;

  /**
   * Both views are typed as plain View, so callers reach only View methods on them unless they
   * cast.
   */
  protected DataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, View viewBackground, View viewFontColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.viewFontColor = viewFontColor;
  }

  /**
   * Abstract, so the concrete binding stores the model. It accepts null.
   */
  public abstract void setVm(@Nullable FragmentNoticeDetailPopViewModel vm);

  @Nullable
  public FragmentNoticeDetailPopViewModel getVm() {
    return viewModel;
  }

  @NonNull
  public static DataBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding wraps the views added to root. When root is null, the
    // layout_ params on the layout's root are ignored.
    return ViewDataBinding.<DataBindingBase2>inflateInternal(inflater, R.layout.fragment_notice_detail_pop, root, attachToRoot, component);
  }

  @NonNull
  public static DataBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with no parent, the root's layout_ params stay unapplied until the view is
    // added somewhere.
    return ViewDataBinding.<DataBindingBase2>inflateInternal(inflater, R.layout.fragment_notice_detail_pop, null, false, component);
  }

  public static DataBindingBase2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingBase2 bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_notice_detail_pop tree.
    return (DataBindingBase2)bind(component, view, R.layout.fragment_notice_detail_pop);
  }
}
