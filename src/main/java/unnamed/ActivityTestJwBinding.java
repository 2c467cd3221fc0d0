/*
 * Keeps the activity_test_jw PageRefreshLayout and RecyclerView as final fields, along with the
 * bound ActivityTestJwViewModel that getVm returns. Only a subclass can store the model, through
 * setVm. Each inflate and bind overload resolves through ViewDataBinding using the
 * activity_test_jw layout id, with DataBindingUtil's default component filled in when none is
 * passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.ActivityTestJwViewModel;

/**
 * Base of the activity_test_jw layout: its views with ids and its variables; RefreshListBinding binds them.
 */
public abstract class ActivityTestJwBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read by getVm and left null until a subclass's setVm assigns it.
   */
  @Bindable
  protected ActivityTestJwViewModel vm;

  /**
   * The page and rv views are found by the subclass and stored here once; the three leading
   * arguments go to ViewDataBinding.
   */
  protected ActivityTestJwBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable ActivityTestJwViewModel vm);

  @Nullable
  public ActivityTestJwViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityTestJwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands over DataBindingUtil's default component; with attachToRoot false, root only shapes
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestJwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestJwBinding>inflateInternal(inflater, R.layout.activity_test_jw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestJwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestJwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityTestJwBinding>inflateInternal(inflater, R.layout.activity_test_jw, null, false, component);
  }

  public static ActivityTestJwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestJwBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding ViewDataBinding finds for activity_test_jw on this view, cast to this
    // base type.
    return (ActivityTestJwBinding)bind(component, view, R.layout.activity_test_jw);
  }
}
