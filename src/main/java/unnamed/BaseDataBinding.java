/*
 * Keeps nine views of fragment_device_control_check_version as final fields: two CardViews, a
 * device-select ImageView, a RecyclerView, a Toolbar and four TextViews. It also keeps the bound
 * FragmentDeviceControlCheckVersionViewModel in mVm. getVm returns that model, while setVm is
 * abstract and left to a subclass. Every factory resolves to ViewDataBinding with this layout id.
 * inflateInternal creates new views, bind wraps an existing view, and the default component is
 * supplied when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlCheckVersionViewModel;

/**
 * Base of the fragment_device_control_check_version layout: its views with ids and its variables; DeviceControlCheckVersionBinding binds them.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView deviceSelectIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upgradeView;

  @NonNull
  public final TextView upgradeView2;

  @NonNull
  public final TextView quickOperator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass's setVm assigns it; getVm returns whatever is stored here.
   */
  @Bindable
  protected FragmentDeviceControlCheckVersionViewModel mVm;

  /**
   * The nine views must arrive in the same order as the fields, because each argument is stored
   * positionally into its field.
   */
  protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CardView cardView2, ImageView deviceSelectIcon, RecyclerView recyclerView, Toolbar toolbar, TextView upgradeView, TextView upgradeView2, TextView quickOperator, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.deviceSelectIcon = deviceSelectIcon;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.upgradeView = upgradeView;
    this.upgradeView2 = upgradeView2;
    this.quickOperator = quickOperator;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable FragmentDeviceControlCheckVersionViewModel vm);

  @Nullable
  public FragmentDeviceControlCheckVersionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root with attachToRoot false only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_device_control_check_version and returns its binding typed
    // as this base class.
    return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, R.layout.fragment_device_control_check_version, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root has no layout params until the caller attaches it.
    return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, R.layout.fragment_device_control_check_version, null, false, component);
  }

  public static BaseDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_device_control_check_version on the view and casts it to
    // BaseDataBinding.
    return (BaseDataBinding)bind(component, view, R.layout.fragment_device_control_check_version);
  }
}
