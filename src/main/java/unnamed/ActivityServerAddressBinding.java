/*
 * Binds a server-address screen's views to an ActivityServerAddressViewModel: a hint and a value
 * on an edit text, a bottom hint label, and a save button whose label, enabled state and selected
 * state follow the model. Each observed model value has a local field id from 0 to 4 and a dirty
 * bit. onFieldChange and setVm set bits in mDirtyFlags under the object lock, and executeBindings
 * takes and clears the whole mask, then rereads only the values whose bits are set. Text typed
 * into the edit text flows back through textWatcher into the model, so the value binding works
 * both ways.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.edittext.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.ActivityServerAddressViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ActivityServerAddressBinding extends ActivityServerAddressBindingBase  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have no binding expression to their slots in the bindings array; slots 4 and
     * 5 are the ones the private constructor casts to Toolbar and ImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar,4);
        sViewsWithIds.put(R.id.iv_next,5);
    }

    
    
    /**
     * Collects the layout's six views (slots 0 to 5) into an array and hands it to the private
     * constructor.
     */
    public ActivityServerAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    // Writes the edited text back into vm.valueText
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText);

            // Reads the model through the outer binding, so an edit made while the model or its
            // valueText is null is dropped rather than stored.
            ActivityServerAddressViewModel vm = ActivityServerAddressBinding.this.mVm;
            
            boolean vmNotNullJavaLangObjectNull = false;
            NonNullStringLiveData vmValueText = null;

            vmNotNullJavaLangObjectNull = (vm) != (null);
            if (vmNotNullJavaLangObjectNull) {
                vmValueText = vm.getValueText();

                if (vmValueText != null) {
                    vmValueText.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout container;
	public final android.widget.TextView mboundView3;




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityServerAddressViewModel vm = mVm;
        boolean vmIsEnableGetValue = false;

        String vmNextText = null;
        String vmValueTextText = null;
        ObservableBoolean2 vmIsEnable = null;
        BindingCommand vmTextChange = null;
        NonNullStringLiveData vmHintText = null;
        String vmHintTextValue = null;
        NonNullStringLiveData vmNext = null;
        NonNullStringLiveData vmBottomHintText = null;
        String vmBottomHintTextText = null;
        NonNullStringLiveData vmValueText = null;

        // 0x7f covers all seven flags; each inner mask pairs one value's bit with 0x20 (new model)
        // and 0x40 (full refresh), so a change to vm.next alone leaves 0x2 and only the 0x62
        // blocks run, while invalidateAll's 0x40 matches every block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.hintText
                        vmHintText = vm.getHintText();
                    }
                    // Points local field 0 at the object the model now returns, so later changes
                    // to it arrive in onFieldChange with id 0 and set bit 0x1.
                    updateLiveDataRegistration(0, vmHintText);


                    if (vmHintText != null) {
                        // read vm.hintText.getValue()
                        vmHintTextValue = vmHintText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.next
                        vmNext = vm.getNext();
                    }
                    updateLiveDataRegistration(1, vmNext);


                    if (vmNext != null) {
                        // read vm.next.getValue()
                        vmNextText = vmNext.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.bottomHintText
                        vmBottomHintText = vm.getBottomHintText();
                    }
                    updateLiveDataRegistration(2, vmBottomHintText);


                    if (vmBottomHintText != null) {
                        // read vm.bottomHintText.getValue()
                        vmBottomHintTextText = vmBottomHintText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isEnable
                        vmIsEnable = vm.isEnable();
                    }
                    updateLiveDataRegistration(3, vmIsEnable);


                    // read vm.isEnable.getValue()
                    vmIsEnableGetValue = ViewDataBinding.safeUnbox(vmIsEnable != null ? vmIsEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.valueText
                        vmValueText = vm.getValueText();
                    }
                    updateLiveDataRegistration(4, vmValueText);


                    if (vmValueText != null) {
                        // read vm.valueText.getValue()
                        vmValueTextText = vmValueText.getValue();
                    }
            }
        // The text-change command depends only on the model object, so it is reread only when a
        // new model is set or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

                if (vm != null) {
                    // read vm.textChange
                    vmTextChange = vm.getTextChange();
                }
        }
    }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.addTextChangedListener(this.editText, vmTextChange);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.editText.setHint(vmHintTextValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so a value written back by textWatcher does not reset the text and cursor.
            TextViewBindingAdapter.setText(this.editText, vmValueTextText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installs the write-back listener only on a full refresh (0x40), which the
            // constructor triggers; setting a new model alone does not reinstall it.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmBottomHintTextText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            DataBindingCommonUtil.setSelected(this.tvSave, vmIsEnableGetValue);
            this.tvSave.setEnabled(vmIsEnableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvSave, vmNextText);
        }
        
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, since 0x40 alone falls inside every mask
                // executeBindings checks.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setVm((ActivityServerAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ActivityServerAddressViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x20 makes the next pass reread every value from the new model and rebind the
            // text-change command; requestRebind then schedules that pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    /**
     * Slot 0 is the container, slot 1 a TextView, slot 2 the EditText and slot 3 the bottom hint
     * label; 5 is the number of observed local fields, matching ids 0 to 4.
     */
    private ActivityServerAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.editText.setTag(null);
        container = (android.widget.LinearLayout) bindings[0];
        container.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings reads every value and installs
        // textWatcher.
        invalidateAll();
    }

    private boolean onChangeVmHintText(NonNullStringLiveData VmHintText, int fieldId) {
        // Only fieldId 0, a change of the observed object as a whole, sets the bit and returns
        // true to ask for a rebind; any other id returns false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNext(NonNullStringLiveData VmNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBottomHintText(NonNullStringLiveData VmBottomHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsEnable(ObservableBoolean2 VmIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmValueText(NonNullStringLiveData VmValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so ids 0
        // to 4 map to bits 0x1 to 0x10; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHintText((NonNullStringLiveData) object, fieldId);
            case 1 :
                return onChangeVmNext((NonNullStringLiveData) object, fieldId);
            case 2 :
                return onChangeVmBottomHintText((NonNullStringLiveData) object, fieldId);
            case 3 :
                return onChangeVmIsEnable((ObservableBoolean2) object, fieldId);
            case 4 :
                return onChangeVmValueText((NonNullStringLiveData) object, fieldId);
        }
        return false;
    }

	/* flag mapping
        flag 0 (0x1L): vm.hintText
        flag 1 (0x2L): vm.next
        flag 2 (0x4L): vm.bottomHintText
        flag 3 (0x8L): vm.isEnable
        flag 4 (0x10L): vm.valueText
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
