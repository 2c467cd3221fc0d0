/*
 * Binds a DevicePopOperateBean to an icon and a title inside a RelativeLayout. setM stores the
 * bean, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits and, when either bit is set, rewrites all three view properties
 * from the bean. No field of the bean is observed, so a later change inside the same bean object
 * shows only after setM or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.other.DevicePopOperateBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;

public class DevicePopOperateBinding extends BaseDevicePopOperateBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public DevicePopOperateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DevicePopOperateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, because nothing
        // is registered for change callbacks.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only variable id 4 is accepted and routed to setM; other ids return false.
            if (4 == variableId) {
                setM((com.galmelix.cmsmobile.data.other.DevicePopOperateBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setM(DevicePopOperateBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galmelix.cmsmobile.data.other.DevicePopOperateBean m = mM;
        int mIconInt0 = 0;
        boolean mIconVisible = false;
        java.lang.String mTitle = null;



        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the title stays null and the icon stays 0, which also hides the
                // icon.
                if (m != null) {
                    // read m.title
                    mTitle = m.getTitle();
                    // read m.icon
                    mIconInt0 = m.getIcon();
                }
                // read m.icon > 0
                mIconVisible = mIconInt0 > 0;

        }

        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingCommonUtil.setSrc(this.iconImage, mIconInt0);
            // The icon is shown only for a positive value: an icon of 0 or a negative number
            // leaves iconImage hidden, while its source is still set to that number.
            ViewAdapter.isVisible(this.iconImage, mIconVisible);
            TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
    }

    /**
     * All bits are set when the object is created; the constructor's invalidateAll then replaces
     * this with 0x2 before any binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
