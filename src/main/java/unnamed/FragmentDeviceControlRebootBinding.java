/*
 * Abstract data-binding base for the fragment_device_control_reboot layout. It holds final
 * references to a card, back icon, progress bar, toolbar and three TextViews, plus a reboot
 * view-model variable. Unlike the other bases here, that variable field is named vm rather than
 * mVm, and getVm returns it directly. The static inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast the library's
 * result for an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlRebootViewModel;

/**
 * Base of the fragment_device_control_reboot layout: its views with ids and its variables; FragmentDeviceControlRebootBinding2 binds them.
 */
public abstract class FragmentDeviceControlRebootBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected FragmentDeviceControlRebootViewModel vm;

  /**
   * Three TextView parameters sit next to each other (titleView, titleText, messageText), so the
   * caller's order alone decides which view each field gets.
   */
  protected FragmentDeviceControlRebootBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView ivBack, ProgressBar progressBar, Toolbar toolbar, TextView titleView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Declared here and implemented by the concrete binding, which determines how a new model is
   * flagged for rebinding.
   */
  public abstract void setVm(@Nullable FragmentDeviceControlRebootViewModel vm);

  @Nullable
  public FragmentDeviceControlRebootViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentDeviceControlRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated view
    // is added to root or only laid out against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceControlRebootBinding>inflateInternal(inflater, R.layout.fragment_device_control_reboot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceControlRebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlRebootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned binding's root view is detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentDeviceControlRebootBinding>inflateInternal(inflater, R.layout.fragment_device_control_reboot, null, false, component);
  }

  public static FragmentDeviceControlRebootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlRebootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from fragment_device_control_reboot, because the result is cast to this
    // base class.
    return (FragmentDeviceControlRebootBinding)bind(component, view, R.layout.fragment_device_control_reboot);
  }
}
