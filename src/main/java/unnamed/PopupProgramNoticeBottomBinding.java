/*
 * Binds the notice-detail bottom popup to a NoticeDetailPopup held as the viewModel variable. Two
 * text views show its observable left and right texts, the left view is enabled from an observable
 * boolean, and both views carry its label-click command with a fixed label. The three observables
 * sit in local field slots 0 to 2, each with its own dirty bit set by onFieldChange. A new
 * viewModel or invalidateAll sets bits that every property mask in executeBindings includes, while
 * a single field change refreshes only its own property.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.NoticeDetailPopup;

public class PopupProgramNoticeBottomBinding extends NoticeDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.indicator, 4);
    // The DslTabLayout handed to the superclass is the view with id indicator.
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Dirty bits: 0x1 left text, 0x2 enable flag, 0x4 right text, 0x8 viewModel, 0x10 full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupProgramNoticeBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopupProgramNoticeBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots back the observables that executeBindings registers.
    super(bindingComponent, root, 3,
        (ImageView) bindings[3],
        (DslTabLayout) bindings[4],
        (ViewPager2) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is taken; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((NoticeDetailPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NoticeDetailPopup viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any slot outside 0 to 2 returns false and leaves the flags unchanged.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLeftText(object, fieldId);
      case 1:
        return onChangeViewModelOffonBtnEnable(object, fieldId);
      case 2:
        return onChangeViewModelRightText(object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLeftText(Object object, int fieldId) {
    // Only BR._all, which observable fields send when their value is set, marks the left text
    // dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOffonBtnEnable(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRightText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoticeDetailPopup viewModel = mViewModel;
    androidx.databinding.ObservableField<String> viewModelLeftText = null;
    String viewModelLeftTextValue = null;
    // Example: after setViewModel the flags hold 0x8. 0x8 & 0x19, 0x1a, 0x18 and 0x1c are all
    // nonzero, so every property is read from the new viewModel.
    if ((dirtyFlags & 0x19L) != 0) {
      if (viewModel != null) {
        viewModelLeftText = viewModel.getLeftText();
      }
      // Registering the current field, or null, moves the slot-0 listener off any field of a
      // previous viewModel.
      updateRegistration(0, viewModelLeftText);
      if (viewModelLeftText != null) {
        viewModelLeftTextValue = viewModelLeftText.get();
      }
    }
    androidx.databinding.ObservableBoolean viewModelOffonBtnEnable = null;
    // Stays false with no viewModel or no flag, which leaves the left view disabled.
    boolean viewModelOffonBtnEnableValue = false;
    if ((dirtyFlags & 0x1aL) != 0) {
      if (viewModel != null) {
        viewModelOffonBtnEnable = viewModel.getOffonBtnEnable();
      }
      updateRegistration(1, viewModelOffonBtnEnable);
      if (viewModelOffonBtnEnable != null) {
        viewModelOffonBtnEnableValue = viewModelOffonBtnEnable.get();
      }
    }
    com.galmelix.baselibrary.binding.command.BindingCommand viewModelItemLabelClick = null;
    if ((dirtyFlags & 0x18L) != 0) {
      if (viewModel != null) {
        viewModelItemLabelClick = viewModel.getItemLabelClick();
      }
    }
    androidx.databinding.ObservableField<String> viewModelRightText = null;
    String viewModelRightTextValue = null;
    // Mask 0x1c means right text changed, new viewModel or full rebind; for example, flags of 0x4
    // refresh only the right text.
    if ((dirtyFlags & 0x1cL) != 0) {
      if (viewModel != null) {
        viewModelRightText = viewModel.getRightText();
      }
      updateRegistration(2, viewModelRightText);
      if (viewModelRightText != null) {
        viewModelRightTextValue = viewModelRightText.get();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLeftTextValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.mboundView1.setEnabled(ViewDataBinding.safeUnbox(viewModelOffonBtnEnableValue));
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The command goes to ViewAdapter.onClickParameterCommand with the label PLAN_LABEL_OFFLINE
      // for the left view; the right view below gets PLAN_LABEL_ADD_DEVICES.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.mboundView1, viewModelItemLabelClick, "PLAN_LABEL_OFFLINE");
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRightTextValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.onClickParameterCommand(this.mboundView2, viewModelItemLabelClick, "PLAN_LABEL_ADD_DEVICES");
    }
  }

}
