/*
 * Sets up a binding with no bound expressions: it finds the root LinearLayout plus five views by
 * id and passes those five to the base class. Its dirty bits only record whether a rebind is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentScanAddDeviceSuccessViewModel;
import androidx.databinding.DataBindingComponent;

public class FragmentScanAddDeviceSuccessBinding extends ScanAddDeviceSuccessBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1 to 5 are
     * the views passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(2131362345, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131362911, 4);
        sViewsWithIds.put(2131362862, 5);
    }

    public FragmentScanAddDeviceSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentScanAddDeviceSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange() always returns false;
        // the casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        mDirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used; executeBindings() binds no expressions and only clears the flags.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((FragmentScanAddDeviceSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentScanAddDeviceSuccessViewModel Vm) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, since
        // executeBindings() reads nothing from it.
        vm = Vm;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, and it makes hasPendingBindings()
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
