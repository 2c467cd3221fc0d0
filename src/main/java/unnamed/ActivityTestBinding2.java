/*
 * Data-binding glue that shows the string held by the view model's test LiveData in testValueText.
 * Three events set a bit in mDirtyFlags and request a rebind: setting the view model sets 0x2, a
 * change of that LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings later takes and
 * clears the bits, moves the LiveData observer to the current source and writes the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.ActivityTestViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityTestBinding2 extends ActivityTestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two layout ids to binding slots 2 and 3, which the constructor casts to the ImageView
     * and Button it hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final TextView testValueText;
    /**
     * Pending-change bits, guarded by synchronized (this) in every method that changes them after
     * construction.
     */
    public long mDirtyFlags;

    public ActivityTestBinding2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects 4 views: slot 0 is the root layout, slot 1 the text view, and slots
        // 2 and 3 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ActivityTestBinding2.sIncludes, ActivityTestBinding2.sViewsWithIds));
    }

    private ActivityTestBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (Button)bindings[3], (ImageView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.testValueText = (TextView)bindings[1];
        this.testValueText.setTag(null);
        this.setRootTag(root);
        // Overwrites the -1 set above with the full-rebind bit 0x4 and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActivityTestViewModel vm = this.vm;
        String testValue = null;
        final long dirtyBits = dirtyFlags & 0x7L;
        if (dirtyBits != 0L) {
            NonNullStringLiveData vmTest;
            if (vm != null) {
                vmTest = vm.getTest();
            }
            else {
                vmTest = null;
            }
            // Moves the observer at local field 0 to the current LiveData, or drops it when there
            // is no view model, so later onFieldChange calls come from the right source.
            this.updateLiveDataRegistration(0, vmTest);
            if (vmTest != null) {
                testValue = vmTest.getValue();
            }
        }
        if (dirtyBits != 0L) {
            TextViewBindingAdapter.setText(this.testValueText, testValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    private boolean onChangeVmTest(final NonNullStringLiveData cmsTimeField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeVmTest((NonNullStringLiveData)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object vm) {
        boolean b = true;
        // 10 must match the id passed to notifyPropertyChanged in setVm; any other id returns
        // false.
        if (10 == variableId) {
            this.setVm((ActivityTestViewModel)vm);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setVm(final ActivityTestViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActivityTestBinding2.sViewsWithIds.put(2131362376, 2);
        ActivityTestBinding2.sViewsWithIds.put(2131361965, 3);
    }
}
