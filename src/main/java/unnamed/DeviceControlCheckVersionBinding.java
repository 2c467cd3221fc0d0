/*
 * Binds a view model to a layout that shows a version hint text and either a single-device layout
 * or a devices layout. Changes are recorded as bits in mDirtyFlags: 0x1 when the version-hint
 * LiveData changes, 0x2 when a view model is set, and 0x4 for a full invalidation. requestRebind
 * later leads to executeBindings, which takes and clears the bits under the object lock and
 * updates only the views those bits affect. The LiveData is registered as local field 0 during
 * executeBindings, so its changes come back through onFieldChange.
 */
package unnamed;

import android.view.View;

import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlCheckVersionViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceControlCheckVersionBinding extends BaseDataBinding  {

    // views for binding
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout singleDeviceLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView versionHintText;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout devicesLayout;

    /**
     * Null: this layout has no included layouts for mapBindings to resolve.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 3 hold the views declared in this
     * class, and slots 4 to 12 go to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 4);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.deviceSelectIcon, 5);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.tv_title, 6);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.quickOperator, 7);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.mb_open, 8);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.mb_close, 9);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.recyclerView, 10);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.mb_insert_source, 11);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.mb_delete, 12);
    }

    public DeviceControlCheckVersionBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 13 slots, indices 0 to 12, so the highest slot in sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceControlCheckVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the version-hint LiveData at index 0.
        super(bindingComponent, root, 1   , (androidx.cardview.widget.CardView) bindings[8], (androidx.cardview.widget.CardView) bindings[11],
                (android.widget.ImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[10], (androidx.appcompat.widget.Toolbar) bindings[4],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.singleDeviceLayout = (android.widget.LinearLayout) bindings[1];
        this.singleDeviceLayout.setTag(null);
        this.versionHintText = (android.widget.TextView) bindings[2];
        this.versionHintText.setTag(null);
        this.devicesLayout = (android.widget.FrameLayout) bindings[3];
        this.devicesLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings compute every binding.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x4 lies inside both masks
            // executeBindings tests, 0x7 and 0x6, so every binding is recomputed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 10 : {
                // Only variable id 10 is accepted; any other id returns false, and a value of
                // another type throws ClassCastException.
                setVm((FragmentDeviceControlCheckVersionViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable FragmentDeviceControlCheckVersionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings recount the devices and reread the version hint.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the version-hint LiveData registered in executeBindings.
                return onChangeVmVersionHint((NonNullStringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersionHint(NonNullStringLiveData Vm, int fieldId) {
        // Only fieldId 0 marks the hint dirty with bit 0x1; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.galmelix.cmsmobile.data.response.CmsDeviceInfo> cmsDevicesVmGetCmsDevicesSize = null;
        boolean cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOne = false;
        java.lang.String vmVersionHintGetValue = null;
        boolean cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOneViewGoneViewVisible = false;
        boolean cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOneViewVisibleViewGone = false;
        NonNullStringLiveData vmVersionHint = null;
        FragmentDeviceControlCheckVersionViewModel Vm = mVm;
        int cmsDevicesVmGetCmsDevicesSizeJavaLangInteger = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Device visibility depends only on the view model, so a hint-only change (bit 0x1)
            // skips this block and both layouts keep their state.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Vm != null) {
                    // Vm.getCmsDevices()
                    cmsDevicesVmGetCmsDevicesSize = Vm.getCmsDevices();
                }


                // Vm.getCmsDevices().size()
                cmsDevicesVmGetCmsDevicesSizeJavaLangInteger = (cmsDevicesVmGetCmsDevicesSize != null ? cmsDevicesVmGetCmsDevicesSize.size() : 0);


                // Vm.getCmsDevices().size() > 1
                cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOne = (cmsDevicesVmGetCmsDevicesSizeJavaLangInteger) > 1;
                // A null view model or list counts as 0 devices. For example, 0 or 1 devices give
                // false, so singleDeviceLayout gets true and devicesLayout false; 3 devices give
                // the reverse.
                cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOneViewVisibleViewGone = cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOne ? true : false;
                cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOneViewGoneViewVisible = cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOne ? false : true;
            }
            if (Vm != null) {
                // read Vm.versionHint
                vmVersionHint = Vm.getVersionHint();
            }
            // Runs on every pass so that local field 0 follows whatever LiveData the current view
            // model returns.
            updateLiveDataRegistration(0, vmVersionHint);


            if (vmVersionHint != null) {
                // read Vm.versionHint.getValue()
                vmVersionHintGetValue = vmVersionHint.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.singleDeviceLayout, cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOneViewGoneViewVisible);
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.devicesLayout, cmsDevicesVmGetCmsDevicesSizeJavaLangIntegerOneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit; the text is null when the view model or its LiveData is null.
            TextViewBindingAdapter.setText(this.versionHintText, vmVersionHintGetValue);
        }
    }

}
