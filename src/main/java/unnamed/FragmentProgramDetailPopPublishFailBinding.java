/*
 * Android data-binding class for a layout made of a root LinearLayout, a PageRefreshLayout, a
 * RecyclerView and one more plain View. The constructor locates these views with mapBindings and
 * hands slots 1–3 to the base class. The class stores a view model but binds no expressions. Dirty
 * flags only track whether a pass is pending: invalidateAll sets them and executeBindings clears
 * them, and onFieldChange never reports an observed change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopPublishFailViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentProgramDetailPopPublishFailBinding extends FragmentProgramDetailPopPublishFailBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slot 0 is the root layout,
     * and slots 1–3 go to the base constructor in that order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362592, 1);
        sViewsWithIds.put(2131362675, 2);
        sViewsWithIds.put(2131362949, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public FragmentProgramDetailPopPublishFailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root and fills an array of 4 slots, one for the root plus one for
        // each id registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDetailPopPublishFailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks. That matches
        // onFieldChange, which returns false for every id.
        super(bindingComponent, root, 0
            , (PageRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the views and the root tag are in place, so the first rebind sees a
        // fully set-up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 1 (value 2), the only bit this binding uses. hasPendingBindings stays
                // true until executeBindings resets it to 0.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setVm. Any other id returns false so the
        // caller knows the variable was not applied.
        if (10 == variableId) {
            setVm((FragmentProgramDetailPopPublishFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(FragmentProgramDetailPopPublishFailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
