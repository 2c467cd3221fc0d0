/*
 * Declares the four views and the view model variable that the program list screen's binding
 * exposes, along with static factories for it. inflate creates the views from
 * fragment_program_list and attaches them to root only when asked. bind wraps views already
 * inflated from that layout. The overloads without a component forward DataBindingUtil's default
 * one. getVm returns mVm, which this class never writes; setVm is left to the subclass.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramListViewModel;
import com.galmelix.cmsmobile.wight.CmsDropChooseView;

/**
 * Base of the fragment_program_list layout: its views with ids and its variables; FragmentProgramListBinding binds them.
 */
public abstract class ProgramListBaseBinding extends ViewDataBinding {
  @NonNull
  public final CmsDropChooseView chooseView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected FragmentProgramListViewModel mVm;

  /**
   * The views arrive already found by id; _localFieldCount is how many observable fields the
   * subclass watches.
   */
  protected ProgramListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CmsDropChooseView chooseView, PageRefreshLayout page, RecyclerView rv, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseView = chooseView;
    this.page = page;
    this.rv = rv;
    this.viewBottom = viewBottom;
  }

  public abstract void setVm(@Nullable FragmentProgramListViewModel vm);

  @Nullable
  public FragmentProgramListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProgramListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends it layout
    // params.
    return ViewDataBinding.<ProgramListBaseBinding>inflateInternal(inflater, R.layout.fragment_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProgramListBaseBinding>inflateInternal(inflater, R.layout.fragment_program_list, null, false, component);
  }

  public static ProgramListBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramListBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ProgramListBaseBinding)bind(component, view, R.layout.fragment_program_list);
  }
}
