/*
 * Builds the binding for fragment_device_control_volume and gives its toolbar, back icon, vertical
 * seek bar and card as final fields. It holds a FragmentDeviceControlVolumeViewModel in the
 * @Bindable field mVm. getVm reads that field, and a subclass implements setVm. Every inflate and
 * bind overload ends in ViewDataBinding with this layout's id. The overloads without a component
 * pass DataBindingUtil's default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlVolumeViewModel;
import com.galmelix.cmsmobile.wight.VerticalSeekBar;

/**
 * Binding of fragment_device_control_volume: the volume slider and value of
 * FragmentDeviceControlVolumeViewModel and the submit button.
 */
public abstract class DeviceControlVolumeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed VerticalSeekBar, so callers get that widget's own API without a cast.
   */
  @NonNull
  public final VerticalSeekBar seekBarVolume;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected FragmentDeviceControlVolumeViewModel mVm;

  /**
   * The four views all have different types, so each argument can only go to its own field. They
   * arrive already found by id in the inflated tree.
   */
  protected DeviceControlVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, VerticalSeekBar seekBarVolume, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.seekBarVolume = seekBarVolume;
    this.cardView = cardView;
  }

  /**
   * Abstract, so the concrete binding stores the model. It accepts null.
   */
  public abstract void setVm(@Nullable FragmentDeviceControlVolumeViewModel vm);

  @Nullable
  public FragmentDeviceControlVolumeViewModel getVm() {
    // Returns the last stored model, or null before any setVm.
    return mVm;
  }

  @NonNull
  public static DeviceControlVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DeviceControlVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the binding wraps the views added to root.
    return ViewDataBinding.<DeviceControlVolumeBinding>inflateInternal(inflater, R.layout.fragment_device_control_volume, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceControlVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceControlVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached tree whose root layout_ params wait for a parent.
    return ViewDataBinding.<DeviceControlVolumeBinding>inflateInternal(inflater, R.layout.fragment_device_control_volume, null, false, component);
  }

  public static DeviceControlVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceControlVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_device_control_volume tree.
    return (DeviceControlVolumeBinding)bind(component, view, R.layout.fragment_device_control_volume);
  }
}
