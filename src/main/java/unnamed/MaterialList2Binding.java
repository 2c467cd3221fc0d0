/*
 * Data binding for a layout whose root LinearLayout holds a PageRefreshLayout and a RecyclerView,
 * with one bindable view model. It has no expressions to apply: executeBindings only clears the
 * dirty flags and setVm only stores the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialList2ViewModel;
import androidx.databinding.DataBindingComponent;

public class MaterialList2Binding extends FragmentMaterialList2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag: container goes to slot 1 and grid to slot 2 of
     * the array mapBindings fills, with slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.container, 1);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.grid, 2);
    }
    public final LinearLayout rootLayout;
    /**
     * Starts as -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public MaterialList2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override()
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }
    @Override()
    public  boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override()
    public  void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override()
    public  boolean onFieldChange(int  localFieldId, Object object, int  fieldId) {
        return false ;
    }
    @Override()
    public  boolean setVariable(int  variableId, Object variable) {
        boolean vm = true;
        // Only variable id 10 is taken; any other id returns false so the caller knows it was not
        // set.
        if (10 == variableId) {
            setVm(((FragmentMaterialList2ViewModel) variable));
        }
        else {
            vm = false;
        }
        return vm;
    }
    @Override()
    public void setVm(FragmentMaterialList2ViewModel vm) {
        this.vm = vm;
    }
    private MaterialList2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
