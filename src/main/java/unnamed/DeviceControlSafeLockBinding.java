/*
 * Binds the safe-lock settings screen's views to its view model. A switch shows whether the lock
 * is enabled, an edit text shows and edits the password, and an image runs the view model's
 * show-password command. setVm, invalidateAll and the two observed live data values set bits in
 * mDirtyFlags, and executeBindings then refreshes only the views those bits affect. Bit 1 is the
 * lock flag, bit 2 the password, bit 4 a new view model and bit 8 a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlSafeLockViewModel;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

public class DeviceControlSafeLockBinding extends DataBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8, which every
     * mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    // Two-way binding: writes the edited password text back into the view model.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPassword);
            FragmentDeviceControlSafeLockViewModel model = vm;
            boolean hasModel = model != null;
            // With no view model or no password live data, the edited text is dropped rather than
            // stored.
            if (hasModel) {
                MutableLiveData password = model.getPassword();
                boolean hasPassword = password != null;
                if (hasPassword) {
                    password.setValue(text);
                }
            }
        }
    };

    public DeviceControlSafeLockBinding(DataBindingComponent bindingComponent, View root) {
        // There are ten slots: indices 0 to 3 are the views tagged in the layout, and 4 to 9 come
        // from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeviceControlSafeLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are one per observed live data: slot 0 for the lock flag and slot 1
        // for the password.
        super(bindingComponent, root, 2, (CardView) bindings[8], (CmsCustomLabelSwitch) bindings[1], (ClearEditText) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (Toolbar) bindings[4], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6]);
        this.switchSafeLock.setTag((Object) null);
        this.etPassword.setTag((Object) null);
        this.ivPasswordSwitch.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeVmEnableSafeLock(ObservableBoolean2 observable, int fieldId) {
        // Only field id 0 counts as a change here; any other id leaves the flags alone and returns
        // false.
        boolean changed = fieldId == 0;
        if (!changed) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    private boolean onChangeVmPassword(NonNullStringLiveData observable, int fieldId) {
        boolean changed = fieldId == 0;
        if (!changed) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FragmentDeviceControlSafeLockViewModel model = this.vm;
        BindingCommand showPasswordCommand;
        boolean enableSafeLockValue;
        String passwordValue;

        // Mask 12 means a new view model or a full refresh, 13 adds the lock flag and 14 adds the
        // password. For example, if only the password changed the flags are 2: 2&12 and 2&13 are 0
        // and 2&14 is 2, so only the password is re-read and only the edit text is set.
        if ((dirtyFlags & 15L) != 0L) {
            showPasswordCommand = (dirtyFlags & 12L) != 0L && model != null ? model.getPasswordShowSwitchOnClickCommand() : null;

            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean2 enableSafeLock = model != null ? model.getEnableSafeLock() : null;
                // Registering under slot 0 routes later changes of this live data back through
                // onFieldChange as local field 0, which sets bit 1.
                this.updateLiveDataRegistration(0, enableSafeLock);
                // safeUnbox turns a missing or null value into false.
                enableSafeLockValue = ViewDataBinding.safeUnbox(enableSafeLock != null ? enableSafeLock.getValue() : null);
            } else {
                enableSafeLockValue = false;
            }

            if ((dirtyFlags & 14L) != 0L) {
                NonNullStringLiveData password = model != null ? model.getPassword() : null;
                this.updateLiveDataRegistration(1, password);
                passwordValue = password != null ? password.getValue() : null;
            } else {
                passwordValue = null;
            }
        } else {
            passwordValue = null;
            showPasswordCommand = null;
            enableSafeLockValue = false;
        }

        if ((dirtyFlags & 13L) != 0L) {
            CellTextKt.setCellSubTitle(switchSafeLock, enableSafeLockValue);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(etPassword, passwordValue);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // The text watcher is attached only on a full refresh (bit 8), so setting a new view
            // model does not attach it again.
            TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, textWatcher);
        }

        if ((dirtyFlags & 12L) != 0L) {
            ViewAdapter.onClickCommand(ivPasswordSwitch, showPasswordCommand, false);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits; 8 alone is enough because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVmEnableSafeLock((ObservableBoolean2) observable, fieldId);
            case 1:
                return this.onChangeVmPassword((NonNullStringLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 10, the view model, is accepted; any other id returns false.
        boolean isVm = 10 == variableId;
        if (isVm) {
            this.setVm((FragmentDeviceControlSafeLockViewModel) variable);
            handled = true;
        }

        return handled;

    }

    @Override
    public void setVm(FragmentDeviceControlSafeLockViewModel variable) {
        this.vm = variable;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the command, the lock flag and the password from
            // the new model.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    static {
        // Maps the untagged layout ids to their slots in the bindings array that the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_safe_lock_title, 7);
        sViewsWithIds.put(R.id.inputCard, 8);
        sViewsWithIds.put(R.id.tv_password_title, 9);
    }
}
