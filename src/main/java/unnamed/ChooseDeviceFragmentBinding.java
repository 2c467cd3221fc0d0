/*
 * Binds a choose-device screen's layout to a FragmentChooseDeviceViewModel. The constructor maps
 * the inflated views into 18 slots and hands them to the superclass. executeBindings copies the
 * view model's title, keyword and selection LiveData into titleText, searchInput and textView2.
 * Changes are tracked as bits in dirtyFlags (0x1 title, 0x2 keyword, 0x4 selection, 0x8 view
 * model, 0x10 full refresh); setVm, invalidateAll and the onChange handlers set them under this
 * object's lock, and executeBindings consumes them. keyWordWatcher carries edits in searchInput
 * back into the keyword LiveData, so that field is two-way.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.FragmentChooseDeviceViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ChooseDeviceFragmentBinding extends FragmentChooseDeviceBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 4 to 17 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public InverseBindingListener keyWordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited search text back into the view model's keyword
            String value = TextViewBindingAdapter.getTextString(ChooseDeviceFragmentBinding.this.searchInput);

            FragmentChooseDeviceViewModel viewModel = ChooseDeviceFragmentBinding.this.viewModel;
            // The edit is dropped without error when no view model is set or it has no keyword
            // LiveData.
            if ((viewModel != null ? 1 : 0) != 0) {
                NonNullStringLiveData keyWordStr = viewModel.getKeyWordStr();

                int value_ = keyWordStr == null ? 0 : 1;
                if (value_ != 0) {
                    keyWordStr.setValue(value);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 4);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.ivBackNav, 5);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar_title, 6);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.view_all, 7);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.view_org_group, 8);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.view_group, 9);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.view_program, 10);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.view_sort, 11);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.view_device_status, 12);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.view_device_type, 13);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.refreshLayout, 14);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.rv, 15);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.confirm, 16);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.tvSelected, 17);
    }

    public ChooseDeviceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: indices 0 to 3 hold the tagged root, title, selection text and
        // search field, and 4 to 17 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChooseDeviceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes, matching registration ids 0 to
        // 2 used in executeBindings and onFieldChange; each cast must match the view type at that
        // slot index.
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[16]
                , (com.galmelix.cmsmobile.wight.CmsDropChooseAllView) bindings[13]
                , (com.galmelix.cmsmobile.wight.CmsDropChooseGroupMultiSelectView) bindings[9]
                , (com.galmelix.cmsmobile.wight.CmsDropChooseOrgView) bindings[8]
                , (com.galmelix.cmsmobile.wight.CmsDropChooseProgramView) bindings[10]
                , (com.galmelix.cmsmobile.wight.CmsDropChooseView) bindings[11]
                , (com.galmelix.cmsmobile.wight.CmsDropChooseView) bindings[7]
                , (com.galmelix.cmsmobile.wight.CmsDropChooseView) bindings[12]
                , (com.galmelix.cmsmobile.wight.ClearEditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.drake.brv.PageRefreshLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
        );

        // Clears the tags mapBindings used for lookup; the root instead gets the binding as its
        // tag through setRootTag.
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with only the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FragmentChooseDeviceViewModel viewModel = this.viewModel;
        java.lang.String vmKeyWordStrGetValue = null;
        java.lang.String vmSelectTextGetValue = null;
        java.lang.String vmTitleGetValue = null;
        NonNullStringLiveData vmKeyWordStr = null;
        NonNullStringLiveData vmSelectText = null;
        NonNullStringLiveData vmTitle = null;

        // 0x1f is any of the five bits. Each mask below is its own field bit plus 0x8 and 0x10, so
        // a new view model or a full refresh re-reads all three LiveData. Example: a lone title
        // change gives 0x1, which matches 0x19 but not 0x1a or 0x1c, so only titleText is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    vmTitle = viewModel.getTitle();
                }
                // Registers as observer of this LiveData under local id 0 so its changes reach
                // onFieldChange; passing null when there is no view model drops any earlier
                // registration.
                updateLiveDataRegistration(0, vmTitle);
                if (vmTitle != null) {
                    vmTitleGetValue = vmTitle.getValue();
                }


            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyWordStr
                    vmKeyWordStr = viewModel.getKeyWordStr();
                }
                updateLiveDataRegistration(1, vmKeyWordStr);
                if (vmKeyWordStr != null) {
                    vmKeyWordStrGetValue = vmKeyWordStr.getValue();
                }


            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectText
                    vmSelectText = viewModel.getSelectText();
                }
                updateLiveDataRegistration(2, vmSelectText);
                if (vmSelectText != null) {
                    vmSelectTextGetValue = vmSelectText.getValue();
                }


            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, vmKeyWordStrGetValue);
        }
        // The watcher is attached only on a full refresh, not on every keyword change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, keyWordWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.textView2, vmSelectTextGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the initial all-ones value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x10; every mask includes 0x10, so the next pass refreshes
            // everything without the other bits.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateLiveDataRegistration; an unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((NonNullStringLiveData) object, fieldId);
            case 1:
                return onChangeVmKeyWordStr((NonNullStringLiveData) object, fieldId);
            case 2:
                return onChangeVmSelectText((NonNullStringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(NonNullStringLiveData ViewModelTitle, int fieldId) {
        // fieldId 0 means the whole value changed; only then is the bit set and true returned so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWordStr(NonNullStringLiveData ViewModelKeyWordStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectText(NonNullStringLiveData ViewModelSelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the view model's, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 10 is the binding id of the vm variable
        if (10 == variableId) {
            setVm((FragmentChooseDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentChooseDeviceViewModel Vm) {
        this.viewModel = Vm;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read title, keyword and selection from the new view
            // model and move the LiveData registrations onto it.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the vm variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
