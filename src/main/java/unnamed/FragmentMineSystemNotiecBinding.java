/*
 * Data binding for a screen whose layout holds a toolbar, an image, a page refresh layout and a
 * recycler view; it finds those views by id, passes them to the base binding and accepts one
 * view-model variable. No expressions are bound, so executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineSystemNotiecViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentMineSystemNotiecBinding extends MineSystemNoticeBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending rebind work; zero means nothing is pending, and invalidateAll sets the value
     * 2.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the all-bits value the constructor set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are watched, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted and routed to setVm; any other id returns false so the
        // caller knows it was not handled.
        if (10 != variableId) {
            return false;
        }
        setVm((FragmentMineSystemNotiecViewModel) variable);
        return true;
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root layout, which
        // needs no id entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.iv_adv, 2);
        sparseIntArray.put(R.id.mSwipe, 3);
        sparseIntArray.put(R.id.recycler, 4);
    }

    public FragmentMineSystemNotiecBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: the root at slot 0 plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setVm(FragmentMineSystemNotiecViewModel vm) {
        this.vm = vm;
    }

    private FragmentMineSystemNotiecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (PageRefreshLayout) bindings[3], (RecyclerView) bindings[4], (Toolbar) bindings[1]);
        // Starts with every bit set; invalidateAll right after narrows it to 2 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the tag on the root layout that view lookup used.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
