/*
 * Builds the binding for fragment_device_control_on_off and gives its id'd views as final fields.
 * Apart from the card, toolbar, back icon and three TextViews, it has four families of cells
 * numbered 1 to 3: cycle, start and end CmsCustomLabelCells, and CmsCustomLabelSwitches. It holds
 * a FragmentDeviceControlOnOffViewModel in the @Bindable field mVm. getVm reads that field, and a
 * subclass implements setVm. Every inflate and bind overload ends in ViewDataBinding with this
 * layout's id, and the shorter ones use DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlOnOffViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;

/**
 * Base of the fragment_device_control_on_off layout: its views with ids and its variables; DeviceControlOnOffBinding binds them.
 */
public abstract class DeviceControlBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The numbered cells are separate fields with no array. Code that works by index has to map 1, 2
   * and 3 to cellCycleN, cellStartN, cellEndN and cellSwitchN itself.
   */
  @NonNull
  public final CmsCustomLabelCell cellCycle1;

  @NonNull
  public final CmsCustomLabelCell cellCycle2;

  @NonNull
  public final CmsCustomLabelCell cellCycle3;

  @NonNull
  public final CmsCustomLabelCell cellEnd1;

  @NonNull
  public final CmsCustomLabelCell cellEnd2;

  @NonNull
  public final CmsCustomLabelCell cellEnd3;

  @NonNull
  public final CmsCustomLabelCell cellStart1;

  @NonNull
  public final CmsCustomLabelCell cellStart2;

  @NonNull
  public final CmsCustomLabelCell cellStart3;

  /**
   * The switches are CmsCustomLabelSwitch, a different type from the numbered cells, so code that
   * treats all the rows the same has to handle both types.
   */
  @NonNull
  public final CmsCustomLabelSwitch cellSwitch1;

  @NonNull
  public final CmsCustomLabelSwitch cellSwitch2;

  @NonNull
  public final CmsCustomLabelSwitch cellSwitch3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setVm stores a model. getVm returns it as is.
   */
  @Bindable
  protected FragmentDeviceControlOnOffViewModel mVm;

  /**
   * Eighteen views come in already found by id and are assigned in parameter order. All nine cells
   * share one type, so swapping two arguments, for example cellStart1 and cellEnd1, still compiles
   * but wires each field to the wrong view.
   */
  protected DeviceControlBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CmsCustomLabelCell cellCycle1, CmsCustomLabelCell cellCycle2, CmsCustomLabelCell cellCycle3, CmsCustomLabelCell cellEnd1, CmsCustomLabelCell cellEnd2, CmsCustomLabelCell cellEnd3, CmsCustomLabelCell cellStart1, CmsCustomLabelCell cellStart2, CmsCustomLabelCell cellStart3, CmsCustomLabelSwitch cellSwitch1, CmsCustomLabelSwitch cellSwitch2, CmsCustomLabelSwitch cellSwitch3, ImageView ivBack, Toolbar toolbar, TextView titleHint, TextView titleText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cellCycle1 = cellCycle1;
    this.cellCycle2 = cellCycle2;
    this.cellCycle3 = cellCycle3;
    this.cellEnd1 = cellEnd1;
    this.cellEnd2 = cellEnd2;
    this.cellEnd3 = cellEnd3;
    this.cellStart1 = cellStart1;
    this.cellStart2 = cellStart2;
    this.cellStart3 = cellStart3;
    this.cellSwitch1 = cellSwitch1;
    this.cellSwitch2 = cellSwitch2;
    this.cellSwitch3 = cellSwitch3;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.titleHint = titleHint;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored. It accepts null.
   */
  public abstract void setVm(@Nullable FragmentDeviceControlOnOffViewModel vm);

  @Nullable
  public FragmentDeviceControlOnOffViewModel getVm() {
    // Returns the last model given to setVm, or null before the first call.
    return mVm;
  }

  @NonNull
  public static DeviceControlBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none was set, and inflation goes ahead
    // anyway.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding wraps the views just added to root. When root is
    // null, the layout's root layout_ params are not applied.
    return ViewDataBinding.<DeviceControlBindingBase>inflateInternal(inflater, R.layout.fragment_device_control_on_off, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with null root and false, the layout_ params wait for a parent.
    return ViewDataBinding.<DeviceControlBindingBase>inflateInternal(inflater, R.layout.fragment_device_control_on_off, null, false, component);
  }

  public static DeviceControlBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_device_control_on_off tree.
    return (DeviceControlBindingBase)bind(component, view, R.layout.fragment_device_control_on_off);
  }
}
