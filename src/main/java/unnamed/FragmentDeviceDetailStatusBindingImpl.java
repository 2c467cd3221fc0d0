/*
 * Keeps a device screen's views in step with a view model and a global permission flag through
 * data binding. Each source owns one bit of mDirtyFlags: 0x1 title, 0x2 device permission, 0x4
 * check mode, 0x8 select text, 0x10 the vm itself and 0x20 full invalidation. setVm and the
 * onChange handlers set bits and request a rebind. executeBindings later takes and clears the
 * bits, rereads only the affected sources, re-registers LiveData observers and writes the values
 * into the views. Every access to mDirtyFlags happens under this object's monitor, so a change
 * that arrives during a pass is not lost.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceViewModel;
import com.galmelix.cmsmobile.viewmodel.state.base.BaseSelectViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class FragmentDeviceDetailStatusBindingImpl extends FragmentDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x20 before any binding
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final RelativeLayout mboundView3;

    public FragmentDeviceDetailStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, placing each view by its layout tag or
        // by the id table in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceDetailStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (DslTabLayout) bindings[8]
                , (Toolbar) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (ViewPager2) bindings[11]
        );
        // The tags were needed only to place views during mapBindings, so each one is cleared once
        // the view is held in a field.
        this.ivScan.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvOpt.setTag(null);
        // Ties this binding to the root view; invalidateAll then marks everything dirty so the
        // first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Views with ids fill slots 7 to 11; slots 0 to 6 come from tagged views, which is why the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their binding indices
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 7);
        sViewsWithIds.put(2131362774, 8);
        sViewsWithIds.put(2131362354, 9);
        sViewsWithIds.put(2131362844, 10);
        sViewsWithIds.put(2131362960, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough because every mask tested in executeBindings includes it, so
            // each branch reruns.
            mDirtyFlags = 32L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is recognised; any other id leaves the binding untouched and returns
        // false.
        if (10 == variableId) {
            setVm((FragmentDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FragmentDeviceViewModel Vm) {
        // The reference is stored first; the next pass reads mVm once into a local and uses that
        // copy throughout.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 reruns every vm-derived branch but not the permission branch, because 0x10
            // & 0x22 is 0.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets its own
        // dirty bit; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((NonNullStringLiveData) object, fieldId);
            case 1 :
                return onChangePermissionManagerINSTANCEDevicePermissionLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsCurrentCheckMode((ObservableBoolean2) object, fieldId);
            case 3 :
                return onChangeVmSelectText((NonNullStringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(NonNullStringLiveData VmTitle, int fieldId) {
        // fieldId 0 means the whole observed value changed; any other field id is ignored and
        // returns false, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionManagerINSTANCEDevicePermissionLiveData(MutableLiveData<Boolean> PermissionManagerINSTANCEDevicePermissionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCurrentCheckMode(ObservableBoolean2 VmIsCurrentCheckMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectText(NonNullStringLiveData VmSelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitleGet = null;
        boolean vmIsCurrentCheckModeInvVmIsCurrentCheckModeGetJavaLangObjectNullBooleanPrimitive = false;
        BaseSelectViewModel vm = mVm;
        Boolean permissionManagerINSTANCEDevicePermissionLiveDataGet = null;
        NonNullStringLiveData vmTitle = null;
        java.lang.Boolean vmIsCurrentCheckModeGetJavaLangObject = null;
        String vmSelectTextGet = null;
        NonNullStringLiveData vmSelectText = null;
        BindingCommand vmMultiSelectCloseClick = null;

        // The permission LiveData comes from a singleton, not from vm, so only its own bit or a
        // full invalidation rereads it.
        if ((dirtyFlags & 0x22L) != 0) {
            // read PermissionChecker2.INSTANCE.devicePermissionLiveData
            LiveData vmPermissionManagerINSTANCEDevicePermissionLiveData = PermissionChecker2.INSTANCE.getDevicePermissionLiveData();
            // Slot 1 is re-registered on every reread so the observer follows whichever LiveData
            // instance the getter returns now.
            updateLiveDataRegistration(1, vmPermissionManagerINSTANCEDevicePermissionLiveData);


            if (vmPermissionManagerINSTANCEDevicePermissionLiveData != null) {
                // read PermissionChecker2.INSTANCE.devicePermissionLiveData.getValue()
                permissionManagerINSTANCEDevicePermissionLiveDataGet = (Boolean) vmPermissionManagerINSTANCEDevicePermissionLiveData.getValue();
            }
        }
        // 0x3d is the union of the four masks below (0x31, 0x34, 0x30, 0x38), so a permission-only
        // change (0x02) skips all of them.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Called even when vmTitle is null, so slot 0 stops tracking the title of a
                // previous view model.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean2 vmIsCurrentCheckMode = null;

                if (vm != null) {
                    // read vm.isCurrentCheckMode
                    vmIsCurrentCheckMode = vm.isCurrentCheckMode();
                }
                updateLiveDataRegistration(2, vmIsCurrentCheckMode);


                // safeUnbox turns a null value into false, so the negated flag is true when check
                // mode is off or unknown; a null value gives mboundView1 true while mboundView3
                // receives the null Boolean itself.
                if (vmIsCurrentCheckMode != null) {
                    // read vm.isCurrentCheckMode.get()
                    vmIsCurrentCheckModeGetJavaLangObject = vmIsCurrentCheckMode.getValue();
                }

                // read !vm.isCurrentCheckMode.get()
                vmIsCurrentCheckModeInvVmIsCurrentCheckModeGetJavaLangObjectNullBooleanPrimitive = !ViewDataBinding.safeUnbox(vmIsCurrentCheckModeGetJavaLangObject);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.multiSelectCloseClick
                    vmMultiSelectCloseClick = vm.getMultiSelectCloseClick();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (vm != null) {
                    // read vm.selectText
                    vmSelectText = vm.getSelectText();
                }
                updateLiveDataRegistration(3, vmSelectText);


                if (vmSelectText != null) {
                    // read vm.selectText.get()
                    vmSelectTextGet = vmSelectText.getValue();
                }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a view changes only when its sources did.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewAdapter.isVisible(this.ivScan, permissionManagerINSTANCEDevicePermissionLiveDataGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.isVisible(this.mboundView1, vmIsCurrentCheckModeInvVmIsCurrentCheckModeGetJavaLangObjectNullBooleanPrimitive);
            ViewAdapter.isVisible(this.mboundView3, vmIsCurrentCheckModeGetJavaLangObject);
        }
        // The click command changes only with vm itself, so only bits 0x10 or 0x20 rebind it.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView4, (vmMultiSelectCloseClick), false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpt, vmSelectTextGet);
        }
    }
}
