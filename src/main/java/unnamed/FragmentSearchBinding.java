/*
 * Two-way Android data binding for a search screen's ClearEditText. The hint comes from
 * vm.searchHint and the text from vm.keyWordStr, and edits are written back into keyWordStr by
 * searchTextWatcher. mDirtyFlags records what needs refreshing: onFieldChange sets bit 0 or 1 for
 * the two LiveData, setVm sets bit 2 and invalidateAll sets bit 3. executeBindings takes and
 * clears these bits under the lock. It then re-reads and re-registers only the affected LiveData
 * and pushes the values into the edit text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchViewModel;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class FragmentSearchBinding extends FragmentSearchBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the mapBindings array: the cancel text to 3, the toolbar to 2,
        // and two more ids to 4 and 5. The edit text in slot 1 and the root in slot 0 are not
        // listed here.
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(2131362592, 4);
        sViewsWithIds.put(2131362675, 5);
    }
    // views
    public final LinearLayoutCompat rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getKeyWordStr()
            //         is vm.getKeyWordStr().setValue((java.lang.String) callbackArg_0)
            String currentVmKeyWordStrInt = TextViewBindingAdapter.getTextString(searchEdit);
            // vm
            FragmentSearchViewModel vm = mVm;
            // vm.getKeyWordStr() != null
            boolean vmGetKeyWordStrJavaLangObjectNull = false;
            // vm.getKeyWordStr()
            NonNullStringLiveData vmGetKeyWordStr = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getKeyWordStr().setValue((java.lang.String) callbackArg_0)



            vmJavaLangObjectNull = (vm) != (null);
            // If vm or its keyWordStr is null, the typed text is dropped. No dirty bit is set
            // here; the edit text is refreshed only when the LiveData change comes back through
            // onFieldChange slot 1.
            if (vmJavaLangObjectNull) {


                vmGetKeyWordStr = vm.getKeyWordStr();

                vmGetKeyWordStrJavaLangObjectNull = (vmGetKeyWordStr) != (null);
                if (vmGetKeyWordStrJavaLangObjectNull) {




                    vmGetKeyWordStr.setValue(((java.lang.String) (currentVmKeyWordStrInt)));
                }
            }
        }
    };

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is searchHint and slot 1 is
        // keyWordStr, matching onFieldChange's cases and the ids given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (ClearEditText) bindings[1]
            , (PageRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        this.searchEdit.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 3 is set, yet it reaches every update: 8 & 0xd, 8 & 0xe and 8 & 0x8 are
                // all non-zero. So a full invalidate refreshes the hint and the text and attaches
                // the watcher.
                mDirtyFlags = 8;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateLiveDataRegistration. Unknown indexes return
        // false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchHint((NonNullStringLiveData) object, fieldId);
            case 1 :
                return onChangeVmKeyWordStr((NonNullStringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchHint(NonNullStringLiveData Vm, int fieldId) {
        // Only change id 0 marks the field dirty. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWordStr(NonNullStringLiveData Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((FragmentSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(FragmentSearchViewModel Vm) {
        this.mVm = Vm;
            synchronized (this) {
                // Bit 2 triggers both reads in executeBindings, since 4 & 0xd and 4 & 0xe are
                // non-zero. A new view model therefore re-reads and re-registers both LiveData.
                mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // binding runs then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchHintGetValue = null;
        NonNullStringLiveData vmSearchHint = null;
        NonNullStringLiveData vmKeyWordStr = null;
        java.lang.String vmKeyWordStrGetValue = null;
        FragmentSearchViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. For example, if only keyWordStr changed, the flags are
            // 0x2, and 0x2 & 0xd is 0, so the hint is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.searchHint
                    vmSearchHint = vm.getSearchHint();
                }
                // Runs even when vmSearchHint is null, which replaces any earlier registration.
                // The LiveData of a previous view model then stops dirtying this binding.
                updateLiveDataRegistration(0, vmSearchHint);


                if (vmSearchHint != null) {
                    // read vm.searchHint.getValue()
                    vmSearchHintGetValue = vmSearchHint.getValue();
                }
            }
            // 0xe covers bits 1, 2 and 3: a keyWordStr change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.keyWordStr
                        vmKeyWordStr = vm.getKeyWordStr();
                    }
                updateLiveDataRegistration(1, vmKeyWordStr);


                    if (vmKeyWordStr != null) {
                        // read vm.keyWordStr.getValue()
                        vmKeyWordStrGetValue = vmKeyWordStr.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When vm or searchHint is missing, the value is null and the hint is cleared.
            this.searchEdit.setHint(vmSearchHintGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Goes through the adapter, which skips text equal to what is shown. Text echoed back
            // from the watcher therefore does not reset the field again.
            TextViewBindingAdapter.setText(this.searchEdit, vmKeyWordStrGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on bit 3, which only invalidateAll sets. The watcher reads mVm when a
            // change happens, so a later setVm needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextWatcher);
        }
    }
    /**
     * Starts with every bit set before the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchHint
        flag 1 (0x2L): vm.keyWordStr
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
