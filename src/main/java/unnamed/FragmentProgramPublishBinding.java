/*
 * Declares the typed handle for the fragment_program_publish layout: one final field per view with
 * an id, plus the bindable view model. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and returns the binding the data
 * binding runtime creates for it. Callers then pass a model to setVm, which a subclass implements
 * so it can mark its own dirty bits and request a rebind. The view references are fixed at
 * construction, so adding a view with an id to the layout changes the constructor signature that
 * the subclass calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramPublishViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;

/**
 * Base of the fragment_program_publish layout: its views with ids and its variables; FragmentProgramPublishBinding2 binds them.
 */
public abstract class FragmentProgramPublishBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CmsCustomLabelCell cellLike;

  @NonNull
  public final CmsCustomLabelCell cellLooperTime;

  @NonNull
  public final CmsCustomLabelSwitch cellMultiScreen;

  @NonNull
  public final CmsCustomLabelCell cellName;

  @NonNull
  public final CmsCustomLabelCell cellPlayDate;

  @NonNull
  public final CmsCustomLabelCell cellPlayTime;

  @NonNull
  public final CmsCustomLabelCell cellResolution;

  @NonNull
  public final CmsCustomLabelCell cellSpace;

  @NonNull
  public final CmsCustomLabelCell cellType;

  @NonNull
  public final CmsCustomLabelSwitch cellWorkInfo;

  @NonNull
  public final RelativeLayout chooseVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteVoice;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected FragmentProgramPublishViewModel vm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, one per watched
   * LiveData. The views arrive already located by the subclass, in the order of this parameter
   * list.
   */
  protected FragmentProgramPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CmsCustomLabelCell cellLike, CmsCustomLabelCell cellLooperTime, CmsCustomLabelSwitch cellMultiScreen, CmsCustomLabelCell cellName, CmsCustomLabelCell cellPlayDate, CmsCustomLabelCell cellPlayTime, CmsCustomLabelCell cellResolution, CmsCustomLabelCell cellSpace, CmsCustomLabelCell cellType, CmsCustomLabelSwitch cellWorkInfo, RelativeLayout chooseVoice, ImageView ivBack, ImageView ivDeleteVoice, ImageView ivVoicePlay, RecyclerView recyclerView, Toolbar toolbar, TextView tvDuration, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cellLike = cellLike;
    this.cellLooperTime = cellLooperTime;
    this.cellMultiScreen = cellMultiScreen;
    this.cellName = cellName;
    this.cellPlayDate = cellPlayDate;
    this.cellPlayTime = cellPlayTime;
    this.cellResolution = cellResolution;
    this.cellSpace = cellSpace;
    this.cellType = cellType;
    this.cellWorkInfo = cellWorkInfo;
    this.chooseVoice = chooseVoice;
    this.ivBack = ivBack;
    this.ivDeleteVoice = ivDeleteVoice;
    this.ivVoicePlay = ivVoicePlay;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
    this.tvNext = tvNext;
  }

  /**
   * Abstract so that each concrete binding stores the model, raises its own dirty bit and then
   * requests a rebind.
   */
  public abstract void setVm(@Nullable FragmentProgramPublishViewModel vm);

  @Nullable
  public FragmentProgramPublishViewModel getVm() {
    return vm;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentProgramPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, when attachToRoot is false the root only supplies layout
    // params, and when it is true the inflated tree is added to it.
    return ViewDataBinding.<FragmentProgramPublishBinding>inflateInternal(inflater, R.layout.fragment_program_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view is inflated detached and gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentProgramPublishBinding>inflateInternal(inflater, R.layout.fragment_program_publish, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_program_publish, because the two-argument
   * overload casts the result to this type.
   */
  public static FragmentProgramPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramPublishBinding)bind(component, view, R.layout.fragment_program_publish);
  }
}
