/*
 * Declares the two views and the model variable that a program list item's binding exposes, with
 * static factories. inflate builds the views from item_pop_program_list, and bind wraps views
 * already inflated from it. Every short overload forwards to a longer one with DataBindingUtil's
 * default component. getM reads the model field; filling it is left to the subclass's setM.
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
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel;

/**
 * Base of the item_pop_program_list layout: its views with ids and its variables; ProgramChooseItemBinding binds them.
 */
public abstract class ProgramItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected CmsProgramChooseItemModel model;

  /**
   * The subclass passes the views it found by id and the count of observable fields it watches.
   */
  protected ProgramItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setM(@Nullable CmsProgramChooseItemModel m);

  @Nullable
  public CmsProgramChooseItemModel getM() {
    return model;
  }

  @NonNull
  public static ProgramItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ProgramItemBindingBase>inflateInternal(inflater, R.layout.item_pop_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are ignored.
    return ViewDataBinding.<ProgramItemBindingBase>inflateInternal(inflater, R.layout.item_pop_program_list, null, false, component);
  }

  public static ProgramItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for these views; the cast then
    // narrows it.
    return (ProgramItemBindingBase)bind(component, view, R.layout.item_pop_program_list);
  }
}
