/*
 * Concrete binding for a layout with a root LinearLayout and a RecyclerView. The public
 * constructor has ViewDataBinding.mapBindings collect two views: the root at index 0 and, at index
 * 1, the view registered under that slot in sViewsWithIds. The private constructor then hands them
 * on. Pending work is tracked in mDirtyFlags under the object's lock, and executeBindings updates
 * no views; it only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailStatusViewModel;
import androidx.databinding.DataBindingComponent;

public class FragmentDeviceDetailStatusBinding2 extends FragmentDeviceDetailStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    public final LinearLayout rootLayout;

    public FragmentDeviceDetailStatusBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetailStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and requests a rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, as the view model; any other id returns false and
        // stores nothing.
        if (10 == variableId) {
            setVm((FragmentDeviceDetailStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(FragmentDeviceDetailStatusViewModel Vm) {
        // Stores the model without setting dirty flags or requesting a rebind.
        this.vm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
