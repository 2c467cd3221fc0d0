/*
 * Concrete data binding that shows or hides the list screen's edit icon, option text and right
 * toolbar frame from two observable booleans on the view model, check mode and permission. Change
 * callbacks and setVm only set bits in mDirtyFlags and request a rebind. executeBindings later
 * swaps the bits out under the lock and applies just the view updates those bits call for. Each
 * pass also re-registers the observables it reads, so later changes come back through
 * onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialListViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentMaterialListBinding extends FragmentMaterialListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 4 to 11 of the 12-slot bindings array; slots 0 to 3 hold the
     * left frame, option text, edit icon and right frame.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
        sViewsWithIds.put(R.id.toolbar_menu_tv, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.empty_layout, 11);
    }

    public final FrameLayout frameLayoutLeft;

    public final FrameLayout frameLayoutRight;

    /**
     * Bit 1 means check mode changed, 2 permission changed, 4 view model set, 8 full invalidation;
     * 16 and 32 are set only inside executeBindings to pick a branch. Starting at -1 marks every
     * bit dirty before the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentMaterialListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVmHasPermission(ObservableBoolean2 value, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsCheckMode(ObservableBoolean2 value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing together under the lock means changes arriving mid-pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FragmentMaterialListViewModel vm = viewModel;

        boolean frameLayoutRightVisible = false;
        Boolean vmIsCheckModeGet;
        boolean notCheckMode;

        // Mask 15 covers bits 1, 2, 4 and 8, so a permission change alone also re-reads check
        // mode; a null vm or null value unboxes to false, giving notCheckMode true.
        if ((dirtyFlags & 15L) != 0) {
            ObservableBoolean2 vmIsCheckMode = null;
            if (vm != null) {
                // read vm.isCheckMode
                vmIsCheckMode = vm.isCheckMode();
            }
            updateLiveDataRegistration(0, vmIsCheckMode);

            vmIsCheckModeGet = null;
            if (vmIsCheckMode != null) {
                // read vm.isCheckMode.getValue()
                vmIsCheckModeGet = vmIsCheckMode.getValue();
            }

            // read !safeUnbox(vm.isCheckMode.getValue())
            notCheckMode = !ViewDataBinding.safeUnbox(vmIsCheckModeGet);
            if (notCheckMode) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
        } else {
            vmIsCheckModeGet = null;
            notCheckMode = false;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasPermission;
        // Permission is read and observed only outside check mode; in check mode the right frame
        // stays hidden whatever the permission.
        if ((dirtyFlags & 32L) != 0) {
            ObservableBoolean2 vmHasPermission = null;
            if (vm != null) {
                // read vm.hasPermission
                vmHasPermission = vm.getHasPermission();
            }
            updateLiveDataRegistration(1, vmHasPermission);

            // read safeUnbox(vm.hasPermission.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmHasPermission = ViewDataBinding.safeUnbox(vmHasPermission != null ? vmHasPermission.getValue() : null);
        } else {
            androidxDatabindingViewDataBindingSafeUnboxVmHasPermission = false;
        }

        // Example: check mode false and permission true give notCheckMode true, bit 32 and a
        // visible right frame; check mode true hides it.
        if ((dirtyFlags & 15L) != 0 && notCheckMode) {
            // read !safeUnbox(vm.isCheckMode.getValue()) ? safeUnbox(vm.hasPermission.getValue()) : false
            frameLayoutRightVisible = androidxDatabindingViewDataBindingSafeUnboxVmHasPermission;
        }
        // Mask 13 leaves out bit 2, so a permission-only change skips these two views.
        if ((dirtyFlags & 13L) != 0) {
            ViewAdapter.isVisible(ivEdit, notCheckMode);
            ViewAdapter.isVisible(tvOpt, vmIsCheckModeGet);
        }
        if ((dirtyFlags & 15L) != 0) {
            ViewAdapter.isVisible(this.frameLayoutRight, frameLayoutRightVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with the invalidation bit, which
            // falls inside both masks 15 and 13.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCheckMode((ObservableBoolean2) object, fieldId);
            case 1 :
                return onChangeVmHasPermission((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the one setVm reports through notifyPropertyChanged; any other id is
        // rejected with false.
        if (10 == variableId) {
            setVm((FragmentMaterialListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentMaterialListViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    private FragmentMaterialListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[7], (PageRefreshLayout) bindings[9], (RecyclerView) bindings[10], (Toolbar) bindings[4], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (View) bindings[11]);
        // Clears the tags mapBindings used to locate these views; invalidateAll at the end
        // schedules the first full pass.
        this.ivEdit.setTag(null);
        this.frameLayoutLeft = (FrameLayout) bindings[0];
        this.frameLayoutLeft.setTag(null);
        this.frameLayoutRight = (FrameLayout) bindings[3];
        this.frameLayoutRight.setTag(null);
        this.tvOpt.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
