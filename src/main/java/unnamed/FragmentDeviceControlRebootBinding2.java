/*
 * Data-binding glue that pushes four observed values from the reboot view model into views: title,
 * content and button strings and a progress-bar flag. Setting the view model, or a change in any
 * observed field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock, re-reads and re-registers only the dirty fields, and writes
 * only the views they feed. The private constructor takes the nine mapped views from the bindings
 * array and calls invalidateAll, so the first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlRebootViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDeviceControlRebootBinding2 extends FragmentDeviceControlRebootBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids put here are placed at indices 5 to 8 of the array that mapBindings returns, where
     * the constructor picks them up.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-3: observed title, content, btn and progress fields; bit 4: view model; bit 5: full rebind.
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView contentView;

    static {
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 5);
        sViewsWithIds.put(2131362345, 6);
        sViewsWithIds.put(2131362893, 7);
        sViewsWithIds.put(2131361980, 8);
    }

    public FragmentDeviceControlRebootBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the length of the bindings array, indices 0 to 8; includes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 (32) alone makes every mask in executeBindings (0x31, 0x32, 0x34, 0x38) match,
            // so all four fields are re-read and all four views written.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 set in the constructor, counts as a pending rebind.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10, the view model, is accepted; any other id returns false so the
        // caller knows it was not handled here.
        if (10 != variableId) {
            return false;
        }
        setVm((FragmentDeviceControlRebootViewModel) variable);
        return true;
    }

    @Override // unnamed.FragmentDeviceControlRebootBinding
    public void setVm(FragmentDeviceControlRebootViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 4 (16) is part of all four field masks, so a new view model causes every field
            // to be re-read and its observer moved to the new model's field.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    private boolean onChangeVmTitle(NonNullStringLiveData item, int fieldId) {
        // Only fieldId 0, a change of the observed value itself, marks the title dirty; returning
        // true lets the framework schedule a rebind, while false leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmContent(NonNullStringLiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmBtn(NonNullStringLiveData item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmShowProgressBar(ObservableBoolean2 item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // title, 1 content, 2 btn, 3 showProgressBar; any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeVmTitle((NonNullStringLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeVmContent((NonNullStringLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeVmBtn((NonNullStringLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeVmShowProgressBar((ObservableBoolean2) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FragmentDeviceControlRebootViewModel vm = this.vm;
        String title;
        String btn;
        Boolean visibility;
        String text;
        if ((dirtyFlags & 0x3f) != 0) {
            // Example: after onChangeVmTitle sets bit 0, dirtyFlags & 0x31 is nonzero while 0x32,
            // 0x34 and 0x38 give zero, so only the title is re-read and only messageText is
            // written below.
            if ((dirtyFlags & 0x31) != 0) {
                NonNullStringLiveData titleField;
                if (vm != null) {
                    titleField = vm.getTitle();
                } else {
                    titleField = null;
                }
                // Registering slot 0 with the current field moves the observer from any earlier
                // field; with no view model the slot is cleared and the title stays null.
                updateLiveDataRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x32) != 0) {
                NonNullStringLiveData contentField;
                if (vm != null) {
                    contentField = vm.getContent();
                } else {
                    contentField = null;
                }
                updateLiveDataRegistration(1, contentField);
                if (contentField != null) {
                    text = contentField.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x34) != 0) {
                NonNullStringLiveData btnField;
                if (vm != null) {
                    btnField = vm.getBtn();
                } else {
                    btnField = null;
                }
                updateLiveDataRegistration(2, btnField);
                if (btnField != null) {
                    btn = btnField.getValue();
                } else {
                    btn = null;
                }
            } else {
                btn = null;
            }
            if ((dirtyFlags & 0x38) != 0) {
                ObservableBoolean2 showProgressBar;
                if (vm != null) {
                    showProgressBar = vm.getShowProgressBar();
                } else {
                    showProgressBar = null;
                }
                // The boolean field goes through updateLiveDataRegistration like the strings, so
                // it is observed in slot 3 and its changes reach onChangeVmShowProgressBar.
                updateLiveDataRegistration(3, showProgressBar);
                if (showProgressBar != null) {
                    visibility = showProgressBar.getValue();
                } else {
                    visibility = null;
                }
            } else {
                visibility = null;
            }
        } else {
            visibility = null;
            title = null;
            btn = null;
            text = null;
        }
        // Views are written only when their field's mask matched, so an untouched field's view
        // keeps its old value rather than receiving the null default set above.
        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.contentView, text);
        }
        if ((dirtyFlags & 0x38) != 0) {
            ViewAdapter.isINVisible(this.progressBar, visibility);
        }
        if ((dirtyFlags & 0x34) != 0) {
            // The btn string is written into titleView, and below, the title string into
            // messageText.
            TextViewBindingAdapter.setText(this.titleView, btn);
        }
        if ((dirtyFlags & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }

    private FragmentDeviceControlRebootBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views at indices 1 and 3 to 8 plus a local field count of 4,
        // one slot per observed field; indices 0 and 2, the root layout and content view, are kept
        // in this class.
        super(bindingComponent, root, 4, (CardView) bindings[8], (ImageView) bindings[6], (ProgressBar) bindings[3], (Toolbar) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[1]);
        // -1 sets every bit until invalidateAll, called at the end, replaces it with 32.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already located these views by their tags, so the tags are cleared.
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.messageText.setTag(null);
        // Links the root view to this binding so later lookups on the root find this instance.
        setRootTag(root);
        invalidateAll();
    }
}
