/*
 * Data binding for a layout holding a frame container and a bottom tab bar. The constructor maps
 * three views from the root, with two ids routed to fixed slots, passes them to the base binding
 * and marks everything dirty. The view model arrives through setVariable or setViewModel, and
 * executeBindings only clears the dirty bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.ActivityHomeViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityHomeBinding2 extends ActivityHomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 1 and 2 of the array built by mapBindings; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first bind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362280, 1);
        sViewsWithIds.put(2131362594, 2);
    }

    public ActivityHomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int sensorId, Object obj, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(ActivityHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean varSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((ActivityHomeViewModel) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    private ActivityHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (FrameLayout) objArr[1], (PageBottomTabLayout) objArr[2]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
