/*
 * Wraps a list screen's layout: it resolves the root and four views by id and passes them to the
 * base binding. No expression is bound, so binding passes only clear mDirtyFlags. A view model can
 * be set, but it is just stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramListViewModel;
import com.galmelix.cmsmobile.wight.CmsDropChooseView;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;
import com.galmelix.cmsmobile.R;

public class FragmentProgramListBinding extends ProgramListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Each id maps to its slot in the array from mapBindings; slot 0 is the root, so five slots
     * are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.vBottomShadow, 4);
    }

    public final LinearLayout rootLayout;


    public long mDirtyFlags = -1L;

    public FragmentProgramListBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProgramListBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Zero observed fields: nothing here is watched for changes.
        super(bindings, root, 0
                , (CmsDropChooseView) bindingComponent[1]
                , (PageRefreshLayout) bindingComponent[2]
                , (RecyclerView) bindingComponent[3]
                , (View) bindingComponent[4]
        );
        this.rootLayout = (LinearLayout) bindingComponent[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh-all bit; with no bound values the rebind only clears it.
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
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the view model variable; other ids return false.
        if (10 == variableId) {
            setVm((FragmentProgramListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentProgramListViewModel Vm) {
        // No dirty bit or rebind follows, since no view reads the view model.
        this.mVm = Vm;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
