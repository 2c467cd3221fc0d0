/*
 * Exposes a delete image and a RecyclerView for the search history screen's binding, with its view
 * model variable and static factories. inflate makes the views from fragment_search_history, and
 * bind wraps views already made from it. The short overloads pass DataBindingUtil's default
 * component. getVm reads mVm, which this class never writes; setVm is left to the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchHistoryViewModel;

/**
 * Base of the fragment_search_history layout: its views with ids and its variables; FragmentSearchHistoryBinding binds them.
 */
public abstract class SearchHistoryBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FragmentSearchHistoryViewModel mVm;

  /**
   * The views arrive from the subclass already found by id; _localFieldCount counts the observable
   * fields it watches.
   */
  protected SearchHistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable FragmentSearchHistoryViewModel vm);

  @Nullable
  public FragmentSearchHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchHistoryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so the work happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it lends layout params; attachToRoot alone decides whether the view is
    // added to it.
    return ViewDataBinding.<SearchHistoryBaseBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHistoryBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchHistoryBaseBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static SearchHistoryBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (SearchHistoryBaseBinding)bind(component, view, R.layout.fragment_search_history);
  }
}
