/*
 * Declares the views and model slot for bindings of the fragment_program_detail_pop_publish_fail
 * layout, plus static factories that produce one. The inflate and bind overloads without a
 * component call the overloads that take one, passing DataBindingUtil.getDefaultComponent(). Those
 * overloads inflate the layout through inflateInternal or look up the binding of an already
 * inflated view. Subclasses receive page, rv and viewBottom through the constructor and must
 * implement setVm, while getVm reads whatever they keep in mVm.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopPublishFailViewModel;

/**
 * Base of the fragment_program_detail_pop_publish_fail layout: its views with ids and its variables; FragmentProgramDetailPopPublishFailBinding binds them.
 */
public abstract class FragmentProgramDetailPopPublishFailBindingBase extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected FragmentProgramDetailPopPublishFailViewModel mVm;

  protected FragmentProgramDetailPopPublishFailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView rv, View viewBottom) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
    this.viewBottom = viewBottom;
  }

  public abstract void setVm(@Nullable FragmentProgramDetailPopPublishFailViewModel vm);

  @Nullable
  public FragmentProgramDetailPopPublishFailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProgramDetailPopPublishFailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailPopPublishFailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding as this base type; the cast holds only because
    // the layout id is fixed here.
    return ViewDataBinding.<FragmentProgramDetailPopPublishFailBindingBase>inflateInternal(inflater, R.layout.fragment_program_detail_pop_publish_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDetailPopPublishFailBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailPopPublishFailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached for the caller to
    // add.
    return ViewDataBinding.<FragmentProgramDetailPopPublishFailBindingBase>inflateInternal(inflater, R.layout.fragment_program_detail_pop_publish_fail, null, false, component);
  }

  public static FragmentProgramDetailPopPublishFailBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramDetailPopPublishFailBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_program_detail_pop_publish_fail, since the result is cast
    // to this type.
    return (FragmentProgramDetailPopPublishFailBindingBase)bind(component, view, R.layout.fragment_program_detail_pop_publish_fail);
  }
}
