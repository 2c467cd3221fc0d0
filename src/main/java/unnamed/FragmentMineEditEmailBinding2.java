/*
 * Binds a view model's observable text values and enable flag to an email-editing screen, and
 * writes the user's typing back into the model. Each observed field, the view model itself and a
 * full invalidation each own one bit of mDirtyFlags. Change callbacks, setVm and invalidateAll set
 * bits and request a rebind. executeBindings then swaps the flags to zero under the lock, re-reads
 * only the values whose bits are set, and pushes them to the views. The inverse text listener
 * works the other way, copying the edit field's text into the model's new-email holder.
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
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditEmailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class FragmentMineEditEmailBinding2 extends FragmentMineEditEmailBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding expression to their slot in the array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 are the ones the private constructor casts to Toolbar and ImageView.
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 5);
        sViewsWithIds.put(2131362345, 6);
    }

    /**
     * The root layout, taken from binding slot 0.
     */
    public final LinearLayout mboundView0;

    public final TextView mboundView2;

    public final TextView mboundView3;

    /**
     * Runs when the edit field's text changes. It is attached only when executeBindings sees the
     * full-invalidation bit.
     */
    public InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailEditandroidTextString = TextViewBindingAdapter.getTextString(emailEdit);

            // The model is read when the callback fires, so a later setVm is honoured. With no
            // model or no new-email holder, the typed text is dropped.
            FragmentMineEditEmailViewModel vm = FragmentMineEditEmailBinding2.this.mVm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                NonNullStringLiveData vmNewEmailGetValue = vm.getNewEmail();
                boolean vmNewEmailJavaLangObjectNull = false;

                vmNewEmailJavaLangObjectNull = (vmNewEmailGetValue) != (null);
                if (vmNewEmailJavaLangObjectNull) {

                    vmNewEmailGetValue.setValue(emailEditandroidTextString);
                }
            }
        }
    };
    /**
     * One bit per pending change: 0x1 title, 0x2 hint, 0x4 next label, 0x8 enable flag, 0x10 new
     * email, 0x20 email, 0x40 view model, 0x80 full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x80.
     */
    public long mDirtyFlags = -1L;

    public FragmentMineEditEmailBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, which has slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMineEditEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5 as dispatched in onFieldChange.
        super(bindingComponent, root, 6
                , (EditText) bindings[4]
                , (ImageView) bindings[6]
                , (Toolbar) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.emailEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings writes every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id this layout does not declare returns false, so the caller can tell it
        // was ignored.
        boolean variableSet = true;
        // 10 is the id of the vm variable
        if (10 == variableId) {
            setVm((com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentMineEditEmailViewModel Vm) {
        // The model is assigned before the 0x40 bit is set, so the rebind that consumes the bit
        // reads the new model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the vm property changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because every mask tested in executeBindings includes
            // 0x80. That makes any other pending bits redundant.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the setters use. Any set bit means
            // executeBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Ids
        // outside 0 to 5 report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((NonNullStringLiveData) object, fieldId);
            case 1:
                return onChangeVmHintText((NonNullStringLiveData) object, fieldId);
            case 2:
                return onChangeVmNext((NonNullStringLiveData) object, fieldId);
            case 3:
                return onChangeVmIsEnable((ObservableBoolean2) object, fieldId);
            case 4:
                return onChangeVmNewEmail((NonNullStringLiveData) object, fieldId);
            case 5:
                return onChangeVmEmail((NonNullStringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(NonNullStringLiveData VmTitle, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the title bit. Returning true tells
        // the base class to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHintText(NonNullStringLiveData VmHintText, int fieldId) {
        // Same pattern for the hint, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNext(NonNullStringLiveData VmNext, int fieldId) {
        // Same pattern for the next label, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsEnable(ObservableBoolean2 VmIsEnable, int fieldId) {
        // Same pattern for the enable flag, bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNewEmail(NonNullStringLiveData VmNewEmail, int fieldId) {
        // Same pattern for the new email, bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmail(NonNullStringLiveData VmEmail, int fieldId) {
        // Same pattern for the email, bit 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are taken and cleared together under the lock. Changes that arrive
        // during this pass set fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmHintTextGetValue = null;
        java.lang.String vmNextGetValue = null;
        boolean vmIsEnableGet = false;
        com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditEmailViewModel vm = mVm;
        BindingCommand vmTextChange = null;
        java.lang.String vmNewEmailGetValue = null;
        java.lang.String vmEmailGetValue = null;

        // 0xff covers all eight bits; if none is set, nothing below is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // The title refreshes on its own bit, the model bit or the full bit. For example,
            // after only setVm the flags are 0x40, and 0x40 & 0xc1 is nonzero, so a new model
            // refreshes every field.
            if ((dirtyFlags & 0xc1L) != 0) {
                NonNullStringLiveData vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Moves observation of slot 0 to the holder the current model returns.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                NonNullStringLiveData vmHintText = null;
                if (vm != null) {
                    // read vm.hintText
                    vmHintText = vm.getHintText();
                }
                updateLiveDataRegistration(1, vmHintText);


                if (vmHintText != null) {
                    // read vm.hintText.getValue()
                    vmHintTextGetValue = vmHintText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                NonNullStringLiveData vmNext = null;
                if (vm != null) {
                    // read vm.next
                    vmNext = vm.getNext();
                }
                updateLiveDataRegistration(2, vmNext);


                if (vmNext != null) {
                    // read vm.next.getValue()
                    vmNextGetValue = vmNext.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean2 vmIsEnable = null;
                if (vm != null) {
                    // read vm.isEnable
                    vmIsEnable = vm.isEnable();
                }
                updateLiveDataRegistration(3, vmIsEnable);

                // read vm.isEnable.getValue()
                vmIsEnableGet = ViewDataBinding.safeUnbox(vmIsEnable != null ? vmIsEnable.getValue() : null);
            }
            // The text-change command is not observed, so it is re-read only on the model or full
            // bit, mask 0xc0.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (vm != null) {
                    // read vm.textChange
                    vmTextChange = vm.getTextChange();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                NonNullStringLiveData vmNewEmail = null;
                if (vm != null) {
                    // read vm.newEmail
                    vmNewEmail = vm.getNewEmail();
                }
                updateLiveDataRegistration(4, vmNewEmail);


                if (vmNewEmail != null) {
                    // read vm.newEmail.getValue()
                    vmNewEmailGetValue = vmNewEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                NonNullStringLiveData vmEmail = null;
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateLiveDataRegistration(5, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
            }
        }
        // Mask 0xc0 means this runs only for a new model or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.addTextChangedListener(this.emailEdit, vmTextChange);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.emailEdit.setHint(vmHintTextGetValue);
        }
        // TextViewBindingAdapter.setText skips text equal to the current content. This stops the
        // loop between this write and the inverse listener, which writes back to the same holder.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdit, vmNewEmailGetValue);
        }
        // Only the full bit matches here, so the watcher is attached once per invalidateAll rather
        // than on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTitleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmEmailGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both the selected and enabled states follow the same flag.
            DataBindingCommonUtil.setSelected(this.titleView, vmIsEnableGet);
            this.titleView.setEnabled(vmIsEnableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // titleView also shows the next label, driven by bit 0x4.
            TextViewBindingAdapter.setText(this.titleView, vmNextGetValue);
        }
    }
}
