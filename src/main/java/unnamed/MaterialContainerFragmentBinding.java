/*
 * Binds a material-container fragment layout to FragmentMaterialContainerViewModel. The view
 * model's title and option strings fill two text views, and its device-check-mode flag, permission
 * flag and material type decide which views are visible. Each observable gets a local field id 0–4
 * and a dirty bit (1, 2, 4, 8, 16); setting the view model sets bit 32 and invalidateAll sets 64.
 * Change callbacks and setVm record bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, re-reads the observables whose masks are hit, re-registers them
 * and updates the affected views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialContainerViewModel;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MaterialContainerFragmentBinding extends FragmentBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding-array slots 6–15; slots 0–5 are left out of this table and
     * are found by mapBindings through view tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView4;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 64. Only bits
     * 1–64 are stored here, while 128–1024 exist only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131362319, 6);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 7);
        sViewsWithIds.put(2131362345, 8);
        sViewsWithIds.put(2131362378, 9);
        sViewsWithIds.put(2131362844, 10);
        sViewsWithIds.put(2131362263, 11);
        sViewsWithIds.put(2131362771, 12);
        sViewsWithIds.put(2131362960, 13);
        sViewsWithIds.put(2131362949, 14);
        sViewsWithIds.put(2131362897, 15);
    }

    public MaterialContainerFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the binding array: slots 0–15, the highest being slot 15 in the static
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MaterialContainerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids 0–4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5, (FrameLayout) bindings[11], (View) bindings[6], (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[9], (ImageButton) bindings[5], (TabLayout) bindings[12], (Toolbar) bindings[7], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[1], (View) bindings[14], (ViewPager2) bindings[13]);
        this.ivEdit.setTag(null);
        this.ivUploadFile.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOpt.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 64 is in every mask checked in executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough: 64 alone falls in every mask (97, 98,
            // 102, 104, 118, 127), so any pending bits are covered.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only a change reported with field id 0 marks the title bit 1; any other id is ignored and
     * false is returned.
     */
    private boolean onChangeVmTitle(NonNullStringLiveData VmTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmIsDeviceCheckMode(ObservableBoolean2 VmIsDeviceCheckMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmHasPermission(ObservableBoolean2 VmHasPermission, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmOpt(NonNullStringLiveData VmOpt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmMaterialType(IntLiveData VmMaterialType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // title, 1 check mode, 2 permission, 3 opt, 4 material type; ids outside 0–4 return false.
        if (localFieldId == 0) {
            return onChangeVmTitle((NonNullStringLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeVmIsDeviceCheckMode((ObservableBoolean2) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeVmHasPermission((ObservableBoolean2) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeVmOpt((NonNullStringLiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeVmMaterialType((IntLiveData) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FragmentMaterialContainerViewModel fragmentMaterialContainerViewModel = this.mVm;
        String str;
        Boolean isDeviceCheckModeValue;
        boolean notDeviceCheckMode;
        String str2;
        // 127 is the OR of bits 1 through 64, so this block runs if anything is dirty; 97 is title
        // (1) plus vm (32) plus invalidate (64).
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                NonNullStringLiveData vmTitle = fragmentMaterialContainerViewModel != null ? fragmentMaterialContainerViewModel.getTitle() : null;
                updateLiveDataRegistration(0, vmTitle);
                if (vmTitle != null) {
                    str = vmTitle.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // 118 = 2 + 4 + 16 + 32 + 64: check mode, permission, material type, vm and invalidate
            // all feed the visibility chain below, so any of them recomputes it from the start.
            long checkModeFlags = dirtyFlags & 118;
            if (checkModeFlags != 0) {
                ObservableBoolean2 vmIsDeviceCheckMode = fragmentMaterialContainerViewModel != null ? fragmentMaterialContainerViewModel.isDeviceCheckMode() : null;
                updateLiveDataRegistration(1, vmIsDeviceCheckMode);
                if (vmIsDeviceCheckMode != null) {
                    isDeviceCheckModeValue = vmIsDeviceCheckMode.getValue();
                } else {
                    isDeviceCheckModeValue = null;
                }
                // safeUnbox turns a null value into false, so a missing view model or unset
                // check-mode value counts as not in check mode.
                notDeviceCheckMode = !ViewDataBinding.safeUnbox(isDeviceCheckModeValue);
                if (checkModeFlags != 0) {
                    // 256: permission must be read, 128: it need not be
                    if (notDeviceCheckMode) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                isDeviceCheckModeValue = null;
                notDeviceCheckMode = false;
            }
            // 104 = 8 (opt) + 32 + 64.
            if ((dirtyFlags & 104) != 0) {
                NonNullStringLiveData vmOpt = fragmentMaterialContainerViewModel != null ? fragmentMaterialContainerViewModel.getOpt() : null;
                updateLiveDataRegistration(3, vmOpt);
                if (vmOpt != null) {
                    str2 = vmOpt.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str = null;
            isDeviceCheckModeValue = null;
            str2 = null;
            notDeviceCheckMode = false;
        }
        boolean vmHasPermission;
        // When skipped, slot 2 is not re-registered in this pass, so in check mode the permission
        // flag is never read.
        if ((256 & dirtyFlags) != 0) {
            ObservableBoolean2 hasPermission = fragmentMaterialContainerViewModel != null ? fragmentMaterialContainerViewModel.getHasPermission() : null;
            updateLiveDataRegistration(2, hasPermission);
            vmHasPermission = ViewDataBinding.safeUnbox(hasPermission != null ? hasPermission.getValue() : null);
        } else {
            vmHasPermission = false;
        }
        long checkModeFlags2 = dirtyFlags & 118;
        if (checkModeFlags2 != 0) {
            // Upload visibility is permission and not check mode; check mode forces false here.
            if (!notDeviceCheckMode) {
                vmHasPermission = false;
            }
            if (checkModeFlags2 != 0) {
                // 1024: material type must be read, 512: it need not be
                if (vmHasPermission) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            vmHasPermission = false;
        }
        boolean isNotType10;
        // Material type is read only when permission survived above; a null value unboxes to 0,
        // which is not 10, so it counts as not 10.
        if ((dirtyFlags & 1024) != 0) {
            IntLiveData vmMaterialType = fragmentMaterialContainerViewModel != null ? fragmentMaterialContainerViewModel.getMaterialType() : null;
            updateLiveDataRegistration(4, vmMaterialType);
            if (ViewDataBinding.safeUnbox(vmMaterialType != null ? vmMaterialType.getValue() : null) != 10) {
                isNotType10 = true;
            } else {
                isNotType10 = false;
            }
        } else {
            isNotType10 = false;
        }
        long containerFlags = 118 & dirtyFlags;
        // Parses as (containerFlags != 0 && vmHasPermission) ? isNotType10 : false. Trace: not in
        // check mode, permission true, type 3 gives 256, then 1024, isNotType10 true, and the
        // container is shown; type 10 hides it; check mode stops at 128 and hides it.
        boolean showContainer = containerFlags != 0 && vmHasPermission ? isNotType10 : false;
        if ((98 & dirtyFlags) != 0) {
            // 98 = 2 + 32 + 64: the edit icon shows outside check mode while tvOpt's visibility
            // follows the raw check-mode Boolean, so the two swap.
            ViewAdapter.isVisible(this.ivEdit, notDeviceCheckMode);
            ViewAdapter.isVisible(this.tvOpt, isDeviceCheckModeValue);
        }
        if ((102 & dirtyFlags) != 0) {
            // 102 adds permission (4) to the bits of 98, since upload depends on both flags.
            ViewAdapter.isVisible(this.ivUploadFile, vmHasPermission);
        }
        if (containerFlags != 0) {
            ViewAdapter.isVisible(this.mboundView4, showContainer);
        }
        if ((104 & dirtyFlags) != 0) {
            // tvOpt gets its text here from the opt observable, separately from its visibility
            // above.
            TextViewBindingAdapter.setText(this.tvOpt, str2);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, str);
        }
    }

    @Override
    public void setVm(@Nullable FragmentMaterialContainerViewModel Vm) {
        // The field is written outside the lock; bit 32 is in every mask, so the next pass
        // re-reads the observables from the new view model. With null, strings bind as null and
        // the computed boolean flags as false.
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // 10 is the same variable id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 10 is handled; any other id returns false without touching the binding.
        if (10 != variableId) {
            return false;
        }
        setVm((FragmentMaterialContainerViewModel) value);
        return true;
    }
}
