/*
 * Concrete binding for the web-view screen. It maps the layout's views into the slots of
 * WebViewBinding and shows or hides the toolbar from the view model's hideToolbar observable.
 * Changes are tracked in dirtyFlags: 0x1 means hideToolbar changed, 0x2 means a new vm was set,
 * and 0x4 means invalidate all. setVm and onFieldChange set bits, and executeBindings takes and
 * clears them, then reapplies the toolbar visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.fragment.webview.CmsBridgeWebView;
import com.galmelix.cmsmobile.viewmodel.state.WebViewViewModel;
import com.galmelix.cmsmobile.wight.GradientProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class WebViewBindingImpl extends WebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices in the bindings array. Indices 0 and 1 (rootLayout, toolbar) are
     * absent because those views are found through binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(com.galmelix.cmsmobile.data.R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_cancel, 3);
        VIEW_IDS.put(R.id.iv_ic_err, 4);
        VIEW_IDS.put(R.id.fr_blank, 5);
        VIEW_IDS.put(R.id.refresh_layout, 6);
        VIEW_IDS.put(R.id.jsWebView, 7);
        VIEW_IDS.put(com.galmelix.cmsmobile.data.R.id.progressBar, 8);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array, indices 0 through 8, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, VIEW_IDS));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (GradientProgressBar) bindings[8]
            , (SmartRefreshLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CmsBridgeWebView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit, which executeBindings'
                // 0x7 mask still catches.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is vm; any other id is rejected by returning false.
        if (10 == variableId) {
            setVm((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(WebViewViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the vm.hideToolbar observable that executeBindings registers.
                return onChangeVmHideToolbar((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHideToolbar(ObservableBoolean2 vmHideToolbar, int fieldId) {
        // 0 means that any field of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so changes that arrive
            // during binding schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebViewViewModel vm = this.vm;
        ObservableBoolean2 vmHideToolbar = null;
        Boolean vmHideToolbarGet = null;
        boolean vmHideToolbarGetNot = false;

        // The mask 0x7 covers all three bits. For example, after setVm dirtyFlags is 0x2, 0x2 &
        // 0x7 = 2, so the toolbar value is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.hideToolbar
                    vmHideToolbar = vm.getHideToolbar();
                }
                // Points slot 0 at the current observable, or at null when vm is null, so later
                // value changes arrive through onFieldChange.
                updateLiveDataRegistration(0, vmHideToolbar);


                if (vmHideToolbar != null) {
                    // read vm.hideToolbar.getValue()
                    vmHideToolbarGet = vmHideToolbar.getValue();
                }


                // read !safeUnbox(vm.hideToolbar.getValue())
                vmHideToolbarGetNot = !ViewDataBinding.safeUnbox(vmHideToolbarGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.isVisible(this.toolbar, vmHideToolbarGetNot);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-bits start value with 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
