/*
 * Binds the material-selection search box. searchInput shows and edits vm.getKeyWordStr() and
 * takes its hint from vm.getHintText(), while the toolbar, option text, paging list, count text
 * and card view are only exposed as fields. setVm, the two LiveData callbacks and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind; executeBindings takes the bits and refreshes only
 * what they cover. The bits are 0x1 keyword, 0x2 hint, 0x4 vm and 0x8 full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectMaterialViewModel;

public class FragmentSelectMaterialBinding extends com.galmelix.cmsmobile.databinding.FragmentSelectMaterialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids fill slots 2 to 8; slot 0 is the root and slot 1 is searchInput, which is
    // found by its binding tag.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_opt, 4);
    sViewsWithIds.put(R.id.page, 5);
    sViewsWithIds.put(R.id.rv, 6);
    sViewsWithIds.put(R.id.tv_count, 7);
    sViewsWithIds.put(R.id.card_view, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Added to searchInput only on a full rebind. The typed text is dropped when vm is null or
   * getKeyWordStr() is not a MutableLiveData.
   */
  private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.keyWordStr: the text typed into searchInput goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
      FragmentSelectMaterialViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getKeyWordStr();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8; every
   * access holds this object's lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSelectMaterialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSelectMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 covers the keyword LiveData in slot 0 and the hint LiveData in slot 1.
    super(bindingComponent, root, 2,
        (Toolbar) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (EditText) bindings[1],
        (PageRefreshLayout) bindings[5],
        (RecyclerView) bindings[6],
        (TextView) bindings[7],
        (CardView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks, 0xd and 0xe, so a full pass refreshes the text and the hint and adds
      // the watcher.
      mDirtyFlags = 0x8L;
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
    if (BR.vm == variableId) {
      setVm((FragmentSelectMaterialViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentSelectMaterialViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x4 is also in both masks, so a new view model re-reads the keyword and the hint.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVmKeyWordStr(object, fieldId);
      case 1:
        return onChangeVmHintText(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmKeyWordStr(Object object, int fieldId) {
    // Only BR._all counts as a change; returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmHintText(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed under the lock, so changes made during this pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentSelectMaterialViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmKeyWordStr = null;
    String vmKeyWordStrValue = null;
    // 0xd is 0x8, 0x4 and 0x1. Example: setVm(null) gives the flags 0x4, so getKeyWordStr is not
    // called, slot 0 is registered with null and the box is given null text.
    if ((dirtyFlags & 0xdL) != 0) {
      if (vm != null) {
        vmKeyWordStr = vm.getKeyWordStr();
      }
      updateLiveDataRegistration(0, vmKeyWordStr);
      if (vmKeyWordStr != null) {
        vmKeyWordStrValue = vmKeyWordStr.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmHintText = null;
    String vmHintTextValue = null;
    if ((dirtyFlags & 0xeL) != 0) {
      if (vm != null) {
        vmHintText = vm.getHintText();
      }
      updateLiveDataRegistration(1, vmHintText);
      if (vmHintText != null) {
        vmHintTextValue = vmHintText.getValue();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmKeyWordStrValue);
      // Only a full rebind sets 0x8, so the watcher is not added again each time the keyword
      // changes.
      if ((dirtyFlags & 0x8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null hint value clears the hint.
      this.searchInput.setHint(vmHintTextValue);
    }
  }

}
