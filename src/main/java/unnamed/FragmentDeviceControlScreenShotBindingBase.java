/*
 * Abstract data-binding base for the fragment_device_control_screen_shot layout. It holds final
 * references to a card, image view, RecyclerView, toolbar and three TextViews, plus a screenshot
 * view-model variable that subclasses assign through setVm. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload casts the library's
 * result for a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlScreenShotViewModel;

/**
 * Base of the fragment_device_control_screen_shot layout: its views with ids and its variables; FragmentDeviceControlScreenShotBinding binds them.
 */
public abstract class FragmentDeviceControlScreenShotBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImageBrowser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOtherText;

  @NonNull
  public final TextView scRealTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FragmentDeviceControlScreenShotViewModel mVm;

  /**
   * Each argument is kept as given. tvOtherText, scRealTime and tvTitle are all TextViews, so only
   * their order in the call tells them apart.
   */
  protected FragmentDeviceControlScreenShotBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView ivImageBrowser, RecyclerView recyclerView, Toolbar toolbar, TextView tvOtherText, TextView scRealTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImageBrowser = ivImageBrowser;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvOtherText = tvOtherText;
    this.scRealTime = scRealTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Concrete subclasses implement this and decide which dirty bit a new model sets.
   */
  public abstract void setVm(@Nullable FragmentDeviceControlScreenShotViewModel vm);

  @Nullable
  public FragmentDeviceControlScreenShotViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceControlScreenShotBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; attachToRoot follows LayoutInflater semantics for adding the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlScreenShotBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent reach this call, so the layout id is fixed for every
    // instance created through this class.
    return ViewDataBinding.<FragmentDeviceControlScreenShotBindingBase>inflateInternal(inflater, R.layout.fragment_device_control_screen_shot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceControlScreenShotBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlScreenShotBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving placement of the root view to the caller.
    return ViewDataBinding.<FragmentDeviceControlScreenShotBindingBase>inflateInternal(inflater, R.layout.fragment_device_control_screen_shot, null, false, component);
  }

  public static FragmentDeviceControlScreenShotBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlScreenShotBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view inflated from the screenshot layout; the library's binding is cast to
    // this base type.
    return (FragmentDeviceControlScreenShotBindingBase)bind(component, view, R.layout.fragment_device_control_screen_shot);
  }
}
