/*
 * Holds an operation-list item's RelativeLayout root, icon ImageView and title TextView, plus a
 * bindable PopOperateBean kept in mBean and set by the concrete binding's setM. Every static
 * inflate and bind overload ends in a ViewDataBinding call on R.layout.item_pop_operate_list, and
 * those without a component use DataBindingUtil's default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.other.PopOperateBean;

/**
 * Base of the item_pop_operate_list layout: its views with ids and its variables; PopOperateItemBinding binds them.
 */
public abstract class PopItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * getM reads this field back, so the accessors and the field carry different names.
   */
  @Bindable
  protected PopOperateBean mBean;

  /**
   * The views come in the order rootLayout, iconView, titleView.
   */
  protected PopItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * Abstract: the concrete binding decides how a new bean reaches the views.
   */
  public abstract void setM(@Nullable PopOperateBean m);

  @Nullable
  public PopOperateBean getM() {
    // Returns the field as stored, which is null before any bean is set.
    return mBean;
  }

  @NonNull
  public static PopItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is set app-wide and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the result to this
    // base.
    return ViewDataBinding.<PopItemBindingBase>inflateInternal(inflater, R.layout.item_pop_operate_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no container layout params and stays unattached.
    return ViewDataBinding.<PopItemBindingBase>inflateInternal(inflater, R.layout.item_pop_operate_list, null, false, component);
  }

  public static PopItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_pop_operate_list.
    return (PopItemBindingBase)bind(component, view, R.layout.item_pop_operate_list);
  }
}
