/*
 * Binds the material-selection container header. mboundView1 shows vm.getTitle(), and etSearch
 * shows and edits vm.getKeyWordStr() with vm.getHintText() as its hint; the tab layout, separator
 * and ViewPager2 are only exposed as fields. setVm, the three LiveData callbacks and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind; executeBindings takes the bits and refreshes only
 * what they cover. The bits are 0x1 title, 0x2 keyword, 0x4 hint, 0x8 vm and 0x10 full rebind.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectMaterialContainerNewViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentSelectMaterialContainerNewBinding extends SelectMaterialContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids fill slots 3 to 7; slot 0 is the root, slot 1 is the title text and slot 2 is
    // etSearch.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tab_container, 5);
    sViewsWithIds.put(R.id.iv_separate, 6);
    sViewsWithIds.put(R.id.vp_container, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Added to etSearch only on a full rebind. The typed text is dropped when vm is null or
   * getKeyWordStr() is not a MutableLiveData.
   */
  private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.keyWordStr: the text typed into etSearch goes back into the LiveData.
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
      FragmentSelectMaterialContainerNewViewModel vm = mVm;
      if (vm != null) {
        androidx.lifecycle.LiveData<String> liveData = vm.getKeyWordStr();
        if (liveData instanceof androidx.lifecycle.MutableLiveData) {
          ((androidx.lifecycle.MutableLiveData<String>) liveData).setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10; every
   * access holds this object's lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSelectMaterialContainerNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSelectMaterialContainerNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 covers title in slot 0, keyword in slot 1 and hint in slot 2, so here the keyword's
    // bit is 0x2, not 0x1.
    super(bindingComponent, root, 3,
        (Toolbar) bindings[3],
        (ImageView) bindings[4],
        (EditText) bindings[2],
        (TabLayout) bindings[5],
        (View) bindings[6],
        (ViewPager2) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.etSearch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings contains 0x10, so this single bit causes a full refresh and
      // adds the watcher again.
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
    if (BR.vm == variableId) {
      setVm((FragmentSelectMaterialContainerNewViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentSelectMaterialContainerNewViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x8 is in all three masks, so a new view model re-reads the title, keyword and hint.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches the slot given to updateLiveDataRegistration; unknown slots report no
    // change.
    switch (localFieldId) {
      case 0:
        return onChangeVmTitle(object, fieldId);
      case 1:
        return onChangeVmKeyWordStr(object, fieldId);
      case 2:
        return onChangeVmHintText(object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTitle(Object object, int fieldId) {
    // Only BR._all counts as a change; returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmKeyWordStr(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmHintText(Object object, int fieldId) {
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
    // The flags are taken and zeroed under the lock, so a change during this pass sets bits for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentSelectMaterialContainerNewViewModel vm = mVm;
    androidx.lifecycle.LiveData<String> vmTitle = null;
    String vmTitleValue = null;
    // 0x19 is 0x10, 0x8 and the title bit 0x1.
    if ((dirtyFlags & 0x19L) != 0) {
      if (vm != null) {
        vmTitle = vm.getTitle();
      }
      updateLiveDataRegistration(0, vmTitle);
      if (vmTitle != null) {
        vmTitleValue = vmTitle.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmKeyWordStr = null;
    String vmKeyWordStrValue = null;
    // 0x1a is 0x10, 0x8 and 0x2. Example: typing "x" sets the keyword LiveData, which marks 0x2
    // alone, so only this block and the keyword text update run.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (vm != null) {
        vmKeyWordStr = vm.getKeyWordStr();
      }
      updateLiveDataRegistration(1, vmKeyWordStr);
      if (vmKeyWordStr != null) {
        vmKeyWordStrValue = vmKeyWordStr.getValue();
      }
    }
    androidx.lifecycle.LiveData<String> vmHintText = null;
    String vmHintTextValue = null;
    if ((dirtyFlags & 0x1cL) != 0) {
      if (vm != null) {
        vmHintText = vm.getHintText();
      }
      updateLiveDataRegistration(2, vmHintText);
      if (vmHintText != null) {
        vmHintTextValue = vmHintText.getValue();
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // A null title, from a null vm, LiveData or value, is written as the text as it stands.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmKeyWordStrValue);
      // The watcher is added only when 0x10 is set, so it is not added again after each keyword
      // change.
      if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // A null hint value clears the hint.
      this.etSearch.setHint(vmHintTextValue);
    }
  }

}
