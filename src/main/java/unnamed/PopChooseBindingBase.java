/*
 * Holds a status-list item's RelativeLayout root and title TextView, plus the bindable
 * PopChooseBean whose setter the concrete binding supplies. The static inflate and bind overloads
 * all end in ViewDataBinding calls on R.layout.item_pop_program_status_list, and the
 * component-free ones pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.data.other.PopChooseBean;

/**
 * Base of the item_pop_program_status_list layout: its views with ids and its variables; PopChooseBinding binds them.
 */
public abstract class PopChooseBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * getM returns this field as stored, and it is null until a bean is set.
   */
  @Bindable
  protected PopChooseBean mM;

  /**
   * Only a subclass calls this, passing rootLayout and then titleText.
   */
  protected PopChooseBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract: the concrete binding decides how a new bean reaches the views.
   */
  public abstract void setM(@Nullable PopChooseBean m);

  @Nullable
  public PopChooseBean getM() {
    return mM;
  }

  @NonNull
  public static PopChooseBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChooseBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the binding typed as
    // this base.
    return ViewDataBinding.<PopChooseBindingBase>inflateInternal(inflater, R.layout.item_pop_program_status_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopChooseBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChooseBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row root gets no container layout params and is not attached.
    return ViewDataBinding.<PopChooseBindingBase>inflateInternal(inflater, R.layout.item_pop_program_status_list, null, false, component);
  }

  public static PopChooseBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopChooseBindingBase bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_pop_program_status_list; the cast expects its binding.
    return (PopChooseBindingBase)bind(component, view, R.layout.item_pop_program_status_list);
  }
}
