/*
 * Exposes the views of a search-history layout through the base binding: the root plus a clear
 * icon and a list found by id. No view takes a bound value, so executeBindings only resets the
 * dirty flags and the view model is simply kept.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchHistoryViewModel;
import androidx.databinding.DataBindingComponent;

public class FragmentSearchHistoryBinding extends SearchHistoryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Gives slot 1 to the clear icon and slot 2 to the list; slot 0 is the root, three in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClean, 1);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.recyclerView, 2);
    }

    public final LinearLayout rootLayout;


    public long mDirtyFlags = -1L;

    public FragmentSearchHistoryBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSearchHistoryBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // The 0 means no fields are observed; the two slots are cast to match the base
        // constructor's parameters.
        super(bindings, root, 0
                , (ImageView) bindingComponent[1]
                , (RecyclerView) bindingComponent[2]
        );
        this.rootLayout = (LinearLayout) bindingComponent[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, though the rebind has nothing to write.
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
        // Nothing is observed, so no change counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 sets the view model; any other id is rejected with false.
        if (10 == variableId) {
            setVm((FragmentSearchHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentSearchHistoryViewModel Vm) {
        // Stored only, with no rebind, as no binding reads it.
        this.mVm = Vm;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
