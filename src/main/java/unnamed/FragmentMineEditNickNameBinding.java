/*
 * Declares the view fields and the view-model slot shared with the concrete binding, plus factory
 * methods that inflate fragment_mine_edit_nickname or bind an existing view. Every inflate and
 * bind overload ends in the base class's inflateInternal or bind for that layout, using the
 * default DataBindingComponent when none is given. The concrete subclass supplies setVm and the
 * rebind logic.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditNickNameViewModel;

/**
 * Binding of fragment_mine_edit_nickname: the nickname field two-way with
 * FragmentMineEditNickNameViewModel, its counter, title and save action.
 */
public abstract class FragmentMineEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected FragmentMineEditNickNameViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for observed fields.
   */
  protected FragmentMineEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivBack, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
  }

  public abstract void setVm(@Nullable FragmentMineEditNickNameViewModel vm);

  @Nullable
  public FragmentMineEditNickNameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMineEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineEditNickNameBinding>inflateInternal(inflater, R.layout.fragment_mine_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is inflated unattached, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentMineEditNickNameBinding>inflateInternal(inflater, R.layout.fragment_mine_edit_nickname, null, false, component);
  }

  public static FragmentMineEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine_edit_nickname; the base bind looks
    // up a binding for that layout id.
    return (FragmentMineEditNickNameBinding)bind(component, view, R.layout.fragment_mine_edit_nickname);
  }
}
