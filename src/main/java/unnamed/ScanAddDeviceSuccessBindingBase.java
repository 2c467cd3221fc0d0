/*
 * Exposes the back image, toolbar, the tvContinue and tvSure texts and the title text of a binding
 * for fragment_scan_add_device_success, plus its view model variable and static factories. inflate
 * creates a new view tree from that layout, attached to root if asked; bind works on a tree
 * already inflated from it. Overloads without a component supply DataBindingUtil's default. getVm
 * returns vm, which this class never sets; setVm is left to the subclass.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanAddDeviceSuccessViewModel;

/**
 * Base of the fragment_scan_add_device_success layout: its views with ids and its variables; FragmentScanAddDeviceSuccessBinding binds them.
 */
public abstract class ScanAddDeviceSuccessBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FragmentScanAddDeviceSuccessViewModel vm;

  /**
   * The subclass supplies the five views with ids; _localFieldCount is the number of observable
   * fields it watches.
   */
  protected ScanAddDeviceSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvContinue, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable FragmentScanAddDeviceSuccessViewModel vm);

  @Nullable
  public FragmentScanAddDeviceSuccessViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ScanAddDeviceSuccessBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAddDeviceSuccessBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params even if attachToRoot is false.
    return ViewDataBinding.<ScanAddDeviceSuccessBindingBase>inflateInternal(inflater, R.layout.fragment_scan_add_device_success, root, attachToRoot, component);
  }

  @NonNull
  public static ScanAddDeviceSuccessBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAddDeviceSuccessBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves the layout_ attributes on the layout's root unapplied
    // until the view is added somewhere.
    return ViewDataBinding.<ScanAddDeviceSuccessBindingBase>inflateInternal(inflater, R.layout.fragment_scan_add_device_success, null, false, component);
  }

  public static ScanAddDeviceSuccessBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanAddDeviceSuccessBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding class that belongs to it for this
    // view.
    return (ScanAddDeviceSuccessBindingBase)bind(component, view, R.layout.fragment_scan_add_device_success);
  }
}
