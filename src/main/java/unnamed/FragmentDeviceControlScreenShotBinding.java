/*
 * Concrete binding for the device-control screenshot layout. It shows either the screenshot list
 * or the content layout, depending on the view model's showScreenShotPage observable. setVm,
 * observable changes and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the lock and re-applies visibility. The
 * constructor maps the layout's views once, clears their binding tags and invalidates everything,
 * so the first frame is fully bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlScreenShotViewModel;
import androidx.databinding.DataBindingComponent;

public class FragmentDeviceControlScreenShotBinding extends FragmentDeviceControlScreenShotBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids without bindings to their slots in the array built by mapBindings; slots 0 to
     * 2 are the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: showScreenShotPage changed, bit 1: vm changed, bit 2: rebind everything
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 3);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.iv_image_browser, 4);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.tv_title, 5);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.sc_real_time, 6);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.cv_no_data, 7);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.tv_other_text, 8);
    }

    @Override
    public void setVm(FragmentDeviceControlScreenShotViewModel fragmentDeviceControlScreenShotViewModel) {
        mVm = fragmentDeviceControlScreenShotViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 10 is the variable id that setVariable also accepts for the view model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        Boolean showScreenShotPageValue;
        long dirtyFlags;
        boolean showContent;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FragmentDeviceControlScreenShotViewModel viewModel = this.mVm;
        // Mask 7 covers all three flag bits, so any change re-reads the observable.
        if ((dirtyFlags & 7) != 0) {
            ObservableBoolean2 showScreenShotPage = viewModel != null ? viewModel.getShowScreenShotPage() : null;
            // Registers the observable as local field 0, so its changes reach onFieldChange case
            // 0; passing null drops an earlier registration.
            updateLiveDataRegistration(0, showScreenShotPage);
            Boolean value = showScreenShotPage != null ? showScreenShotPage.getValue() : null;

            // safeUnbox turns null into false, so with no view model or no value, showContent is
            // true and the content layout is shown.
            showContent = !ViewDataBinding.safeUnbox(value);
            showScreenShotPageValue = value;
        } else {
            showContent = false;
            showScreenShotPageValue = null;
        }
        if ((dirtyFlags & 7) != 0) {
            ViewAdapter.isVisible(this.contentLayout, showContent);
            ViewAdapter.isVisible(this.recyclerView, showScreenShotPageValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; any nonzero value makes executeBindings redo
            // everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Only field 0, the showScreenShotPage observable, is registered; other ids report
                // no change.
                return onChangeVmShowScreenShotPage((ObservableBoolean2) obj, i2);
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object value) {

        if (10 == i) {
            setVm((FragmentDeviceControlScreenShotViewModel) value);
        } else {
            // Unknown variable ids return false, so callers can tell the variable did not belong
            // to this binding.
            return false;
        }
        return true;
    }


    public FragmentDeviceControlScreenShotBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is the number of view slots, matching indices 0 to 8 used in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVmShowScreenShotPage(ObservableBoolean2 checkModeModel, int i2) {
        // Only property id 0, the whole-value change, marks the binding dirty.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private FragmentDeviceControlScreenShotBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (CardView) objArr[7], (ImageView) objArr[4], (RecyclerView) objArr[2], (Toolbar) objArr[3], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[5]);
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tags mapBindings used to find the views, so they are not taken for binding
        // tags later.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objArr[1];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Sets flag 4 and requests the first binding pass.
        invalidateAll();
    }

}
