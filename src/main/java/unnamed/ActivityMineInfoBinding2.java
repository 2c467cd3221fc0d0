/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView, and keeps a bit mask of
 * pending work that the data-binding framework checks. The public constructor maps the views,
 * hands the RecyclerView to the parent class and schedules a first rebind. The view model is
 * stored but never read while binding, so executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.ActivityMineInfoViewModel;
import androidx.databinding.DataBindingComponent;

public class ActivityMineInfoBinding2 extends ActivityMineInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // views
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Gives the RecyclerView slot 1 of the array that mapBindings fills; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public ActivityMineInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots are requested to match the indices that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private ActivityMineInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (RecyclerView) b[1]);

        this.rootLayout = (LinearLayout) b[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so hasPendingBindings stays true until executeBindings
            // resets the mask to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, so the caller knows nothing
        // was set.
        if (10 == variableId) {
            setVm((ActivityMineInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(ActivityMineInfoViewModel vm) {
        this.vm = vm;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
}
