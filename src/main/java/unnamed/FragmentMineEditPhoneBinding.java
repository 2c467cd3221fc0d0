/*
 * Binds the views of an edit-phone screen to a FragmentMineEditPhoneViewModel and writes the typed
 * number back into it. Each of the view model's six observable values owns one bit of mDirtyFlags.
 * Change callbacks and setVm set bits and ask for a rebind, and executeBindings then updates only
 * the views whose bits are set. Bit 0x40 marks a replaced view model and bit 0x80 a full refresh,
 * and both are part of every view's mask. phoneTextWatcher runs the other way, copying the edit
 * field's text into the view model's newPhone.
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
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditPhoneViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * phoneInput, tvSave and viewModel are inherited from the superclass, which receives the views
 * picked out of the bindings array in the private constructor.
 */
public class FragmentMineEditPhoneBinding extends FragmentMineEditPhoneBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views listed here are found by resource id rather than by binding tag; the value is their
     * slot in the bindings array (toolbar 5, spinner 6).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.spinner, 6);
    }

    // views
    public final LinearLayout rootLayout;

    public final TextView phoneLabelView;

    public final TextView titleView;

    /**
     * mapBindings walks the inflated tree and fills a 7-slot array, and the private constructor
     * casts each slot to its view type.
     */
    public FragmentMineEditPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineEditPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (local field ids 0 to 5) that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 6
            , (EditText) bindings[4]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags are cleared after mapping so the binding markers do not stay on the views.
        this.phoneInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.phoneLabelView = (TextView) bindings[3];
        this.phoneLabelView.setTag(null);
        this.tvSave.setTag(null);

            setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll narrows it to 0x80, which every
        // update mask in executeBindings includes, so the first pass fills every view and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        // 10 is the id of the vm variable, the same id setVm passes to notifyPropertyChanged; any
        // other id is reported as not handled.
        if (10 == variableId) {
            setVm((FragmentMineEditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FragmentMineEditPhoneViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Setting 0x40 forces every view block to re-read from the new view model, because
            // every mask in executeBindings includes it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 2, for example, is
        // newPhone and marks bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((NonNullStringLiveData) object, fieldId);
            case 1 :
                return onChangeVmHintText((NonNullStringLiveData) object, fieldId);
            case 2 :
                return onChangeVmNewPhone((NonNullStringLiveData) object, fieldId);
            case 3 :
                return onChangeVmNext((NonNullStringLiveData) object, fieldId);
            case 4 :
                return onChangeVmPhone((NonNullStringLiveData) object, fieldId);
            case 5 :
                return onChangeVmIsEnable((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(NonNullStringLiveData Vm, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view dirty; returning false for
        // other ids tells the caller that nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHintText(NonNullStringLiveData Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPhone(NonNullStringLiveData Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNext(NonNullStringLiveData Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(NonNullStringLiveData Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnable(ObservableBoolean2 Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleValue = null;
        com.galmelix.baselibrary.binding.command.BindingCommand<java.lang.String> vmTextChange = null;
        com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditPhoneViewModel vm = viewModel;
        java.lang.String vmHintTextValue = null;
        java.lang.String vmNewPhoneValue = null;
        boolean vmIsEnableGetValue = false;
        NonNullStringLiveData vmPhone = null;
        java.lang.String vmPhoneValue = null;
        java.lang.String vmNextValue = null;
        NonNullStringLiveData vmNext = null;
        NonNullStringLiveData vmHintText = null;
        ObservableBoolean2 vmIsEnable = null;
        NonNullStringLiveData vmNewPhone = null;
        NonNullStringLiveData vmTitle = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask joins the value's own bit with 0x40 and 0x80; 0xc1 = 0x80 | 0x40 | 0x1, so
            // the title is re-read when the title changes, the vm is replaced, or everything is
            // invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Re-registering moves the change listener in slot 0 to the current vm's
                    // title; with a null vm, null is passed, so nothing is observed in that slot.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.value
                        vmTitleValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.hintText
                        vmHintText = vm.getHintText();
                    }
                    updateLiveDataRegistration(1, vmHintText);


                    if (vmHintText != null) {
                        // read vm.hintText.value
                        vmHintTextValue = vmHintText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.newPhone
                        vmNewPhone = vm.getNewPhone();
                    }
                    updateLiveDataRegistration(2, vmNewPhone);


                    if (vmNewPhone != null) {
                        // read vm.newPhone.value
                        vmNewPhoneValue = vmNewPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.next
                        vmNext = vm.getNext();
                    }
                    updateLiveDataRegistration(3, vmNext);


                    if (vmNext != null) {
                        // read vm.next.value
                        vmNextValue = vmNext.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(4, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.value
                        vmPhoneValue = vmPhone.getValue();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, the isEnable bit.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isEnable
                        vmIsEnable = vm.isEnable();
                    }
                    updateLiveDataRegistration(5, vmIsEnable);


                    // read vm.isEnable.value, unboxed with false for null
                    vmIsEnableGetValue = ViewDataBinding.safeUnbox(vmIsEnable != null ? vmIsEnable.getValue() : null);
            }
            // textChange is not observed, so it is read only when the vm itself changes or on a
            // full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.textChange
                        vmTextChange = vm.getTextChange();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The listener is re-attached only under 0xc0, so a change to newPhone alone does not
            // attach it again.
            com.galmelix.baselibrary.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.phoneInput, vmTextChange);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.phoneInput.setHint(vmHintTextValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text is the same,
            // so the value echoed back by phoneTextWatcher does not reset the cursor or start a
            // loop.
            TextViewBindingAdapter.setText(this.phoneInput, vmNewPhoneValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh (0x80), because the watcher object never changes.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, vmTitleValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.phoneLabelView, vmPhoneValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Selected state and enabled state both follow isEnable, so the button's look and
            // clickability stay in step.
            com.galmelix.baselibrary.utils.DataBindingCommonUtil.setSelected(this.tvSave, vmIsEnableGetValue);
            this.tvSave.setEnabled(vmIsEnableGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvSave, vmNextValue);
        }
    }
    // writes the edited phone text back into vm.newPhone
    public InverseBindingListener phoneTextWatcher =  new InverseBindingListener() {
        // If the vm or its newPhone is null, the edit is dropped; otherwise the setValue call
        // triggers onChangeVmNewPhone and a rebind of phoneInput.
        @Override
        public void onChange() {
            // Inverse of vm.newPhone.value
            //         is vm.newPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // vm
            com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditPhoneViewModel vm = viewModel;
            // vm.newPhone
            NonNullStringLiveData vmNewPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPhone != null
            boolean vmNewPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPhone = vm.getNewPhone();

                vmNewPhoneJavaLangObjectNull = (vmNewPhone) != (null);
                if (vmNewPhoneJavaLangObjectNull) {




                    vmNewPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.hintText
        flag 2 (0x4L): vm.newPhone
        flag 3 (0x8L): vm.next
        flag 4 (0x10L): vm.phone
        flag 5 (0x20L): vm.isEnable
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
