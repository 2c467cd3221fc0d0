/*
 * Binds one brightness-control layout to a view model. The constructor stores the views that a
 * concrete subclass resolves. Static bind and inflate entry points create the binding from an
 * existing view or from a LayoutInflater. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which cast the ViewDataBinding result to
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlBrightnessViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;
import com.galmelix.cmsmobile.wight.VerticalSeekBar;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentDeviceControlBrightnessBinding extends ViewDataBinding {
  public final CardView cardView;

  public final CmsCustomLabelSwitch labelSwitch;

  public final TextView value2Text;

  public final TextView value4Text;

  /**
   * Not final and not set in the constructor, so it stays null until setVm in a subclass or other
   * code assigns it; getVm returns it as is.
   */
  public FragmentDeviceControlBrightnessViewModel vm;

  public final ImageView icon;

  public final Toolbar toolbar;

  public final TextView value1Text;

  public final TextView value3Text;

  public final VerticalSeekBar brightnessSeekBar;

  /**
   * The binding component, root and _localFieldCount go straight to ViewDataBinding, while each
   * remaining argument is kept in a final field, so every view reference is fixed for the
   * binding's life.
   */
  public FragmentDeviceControlBrightnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CmsCustomLabelSwitch labelSwitch, ImageView icon,
      Toolbar toolbar, TextView value1Text, TextView value2Text, TextView value3Text,
      TextView value4Text, VerticalSeekBar brightnessSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.labelSwitch = labelSwitch;
    this.icon = icon;
    this.toolbar = toolbar;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.value3Text = value3Text;
    this.value4Text = value4Text;
    this.brightnessSeekBar = brightnessSeekBar;
  }

  public abstract void setVm(FragmentDeviceControlBrightnessViewModel vm);

  public FragmentDeviceControlBrightnessViewModel getVm() {
    return vm;
  }

  /**
   * Uses the same fixed resource id as both inflateInternal calls below, so the three must change
   * together.
   */
  @Deprecated
  public static FragmentDeviceControlBrightnessBinding bind(View view, Object component) {
    return (FragmentDeviceControlBrightnessBinding) bind(component, view, 2131558512);
  }

  public static FragmentDeviceControlBrightnessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlBrightnessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentDeviceControlBrightnessBinding) inflateInternal(inflater, 2131558512, root, attachToRoot, component);
  }

  public static FragmentDeviceControlBrightnessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which passes a null parent and false for attachToRoot,
   * so the inflated views come back unattached.
   */
  public static FragmentDeviceControlBrightnessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlBrightnessBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentDeviceControlBrightnessBinding) inflateInternal(inflater, 2131558512, null, false, component);
  }
}
