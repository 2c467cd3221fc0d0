/*
 * Gives typed access to the fragment_program_detail screen: eleven views found by id go through
 * the constructor and are kept final, one more LinearLayout reference is a plain mutable field the
 * constructor leaves unset, and mVm holds the bound FragmentProgramDetailViewModel. As in the
 * other bindings, the inflate overloads reach ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads attach to a view inflated from it. Reads of the view fields need no null
 * checks, since each is marked @NonNull and set once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailViewModel;

/**
 * Base of the fragment_program_detail layout: its views with ids and its variables; FragmentProgramDetailBinding binds them.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {
  /**
   * The root layout; FragmentProgramDetailBinding sets it, as the fragment scales it.
   */
  public LinearLayout contentLayout;

  @NonNull
  public final FrameLayout programContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivMusicPlay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView planNameLabel;

  /**
   * Set only through the abstract setVm; getVm returns it as stored, null before the first call.
   */
  @Bindable
  protected FragmentProgramDetailViewModel mVm;

  /**
   * The constructor does not touch contentLayout, so that field stays null until code outside it
   * assigns a value.
   */
  protected BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout programContainer, FrameLayout flContainer, ImageView ivBack, ImageView ivList, ImageView ivMusicPlay, RecyclerView rv, Toolbar toolbar, TextView tvDetail, TextView tvModify, TextView tvOffline, TextView planNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programContainer = programContainer;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivList = ivList;
    this.ivMusicPlay = ivMusicPlay;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvModify = tvModify;
    this.tvOffline = tvOffline;
    this.planNameLabel = planNameLabel;
  }

  /**
   * The subclass decides how a new view model is stored and whether bound views refresh; null is
   * accepted.
   */
  public abstract void setVm(@Nullable FragmentProgramDetailViewModel vm);

  @Nullable
  public FragmentProgramDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params for the returned root.
    return ViewDataBinding.<BaseFragmentBinding>inflateInternal(inflater, R.layout.fragment_program_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach: the tree is returned detached, with no LayoutParams from a
    // container.
    return ViewDataBinding.<BaseFragmentBinding>inflateInternal(inflater, R.layout.fragment_program_detail, null, false, component);
  }

  public static BaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_program_detail.
    return (BaseFragmentBinding)bind(component, view, R.layout.fragment_program_detail);
  }
}
