/*
 * Binds a DeviceDetailChooserBean to a row with a label, an icon and a value text, refreshing only
 * the views whose inputs changed. Setters and the observable-field callback set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * the bean and writes only the views guarded by the bits that are set. Bit 0x1 marks a change to
 * the bean's defaultValue field, 0x2 a new bean and 0x4 a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.base.callback.databind.StringObservableField;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.other.DeviceDetailChooserBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceDetailChooserBinding extends BaseDeviceDetailChooserBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public final TextView textView;
    public final ImageView iconView;

    public DeviceDetailChooserBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the tree; indexes 0 and 2 go to the base class as
        // root layout and value text, and 1 and 3 are stored here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceDetailChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of one matches the single observed object, the bean's
        // defaultValue, which executeBindings registers under id 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0] ,(TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Starting with 0x4 set makes the first executeBindings pass fill every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
    // Variable id 4 is the only one this binding accepts; any other id returns false so the caller
    // knows it was not applied.
    if (4 == variableId) {
        setM((DeviceDetailChooserBean) variable);
    }
    else {
        variableSet = false;
    }
            return variableSet;
    }

    @Override
    public void setM(DeviceDetailChooserBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMDefaultValue((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDefaultValue(StringObservableField MDefaultValue, int fieldId) {
        // Only property id 0 on the observed field counts as a change to its value; other ids are
        // ignored and return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives while views are being written
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String defaultValue = null;
        java.lang.String key = null;
        int drawRight = 0;
        com.galmelix.cmsmobile.data.other.DeviceDetailChooserBean m = mM;
        com.galmelix.baselibrary.base.callback.databind.StringObservableField mDefaultValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (((dirtyFlags & 0x6L) != 0)) {
                        if (m != null) {
                            // read m.key
                            key = m.getKey();
                            // read m.drawRight
                            drawRight = m.getDrawRight();
                        }
                }
                if (m != null) {
                    // read m.defaultValue
                    mDefaultValue = m.getDefaultValue();
                }

                // Registering again on every pass makes observation follow the bean's current
                // defaultValue object; with a null bean, null is passed instead.
                updateRegistration(0, mDefaultValue);


                if (mDefaultValue != null) {
                    // read m.defaultValue.get()
                    defaultValue = mDefaultValue.get();
                }
        }
        // Example: when only defaultValue fires, the flags are 0x1, and 0x1 & 0x6 is 0, so the
        // label and icon are left as they are while valueText is still rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView, key);
            DataBindingCommonUtil.setSrc(this.iconView, drawRight);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, defaultValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m.defaultValue
        flag 1 (0x2L): m
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
