/*
 * Data binding for a tabbed screen with a toolbar, a pager and a multi-select header, driven by a
 * select view model. Changes arrive as bits in dirtyFlags: the three observed LiveData fields set
 * 1, 2 and 4 through onFieldChange, setVm sets 8 and invalidateAll sets 16, and each setter then
 * asks for a rebind. executeBindings takes and clears the flags under the lock, reads only the
 * view model values whose bits are set, re-registers the observed LiveData, and then updates only
 * the views tied to those bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramViewModel;
import com.galmelix.cmsmobile.viewmodel.state.base.BaseSelectViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgramBinding extends TabBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, placed in slots 6 to 10 of the 11-slot array
     * mapBindings fills; slots 0 to 5 hold the views that expressions update.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 6);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.tab_layout, 7);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.multi_select_close, 8);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.multi_select_select, 9);
        sViewsWithIds.put(com.galmelix.cmsmobile.R.id.pager, 10);
    }

    public final LinearLayoutCompat rootLayout;
    public final RelativeLayout checkModeContainer;
    public final RelativeLayout closeContainer;
    public final ImageView closeButton;
    public final TextView titleView;
    /**
     * Starts with all bits set, so the first executeBindings updates every view.
     */
    public long dirtyFlags = -1L;

    public ProgramBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets the check mode bit; any other id is ignored and returns false.
     */
    private boolean onChangeVmIsCurrentCheckMode(ObservableBoolean2 isCurrentCheckMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSelectText(NonNullStringLiveData selectText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitle(NonNullStringLiveData title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that lands during the view
            // updates sets a fresh bit and is bound on the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        NonNullStringLiveData title = null;
        String titleValue = null;
        ObservableBoolean2 checkMode = null;
        Boolean checkModeValue = null;
        boolean notCheckMode = false;
        BindingCommand closeCommand = null;
        NonNullStringLiveData selectText = null;
        String selectTextValue = null;
        BaseSelectViewModel viewModel = vm;
        // The masks group bits: 24 is view model or invalidate, and 25, 26 and 28 add the title,
        // check mode and select text bits. For example, a title change leaves dirty at 1, so only
        // the title branches run.
        if ((dirty & 31) != 0) {
            if ((dirty & 25) != 0) {
                title = viewModel != null ? viewModel.getTitle() : null;
                // Registering slot 0 on each pass moves the observer to whatever LiveData the
                // current view model returns, or drops it when that is null.
                updateLiveDataRegistration(0, title);
                titleValue = title != null ? title.getValue() : null;
            }
            if ((dirty & 26) != 0) {
                checkMode = viewModel != null ? viewModel.isCurrentCheckMode() : null;
                updateLiveDataRegistration(1, checkMode);
                checkModeValue = checkMode != null ? checkMode.getValue() : null;
                // safeUnbox turns a null value into false, so with no view model notCheckMode is
                // true.
                notCheckMode = !ViewDataBinding.safeUnbox(checkModeValue);
            }
            if ((dirty & 24) != 0) {
                closeCommand = viewModel != null ? viewModel.getMultiSelectCloseClick() : null;
            }
            if ((dirty & 28) != 0) {
                selectText = viewModel != null ? viewModel.getSelectText() : null;
                updateLiveDataRegistration(2, selectText);
                selectTextValue = selectText != null ? selectText.getValue() : null;
            }
        }
        if ((dirty & 26) != 0) {
            ViewAdapter.isVisible(checkModeContainer, notCheckMode);
            // The two containers get opposite values from the same flag.
            ViewAdapter.isVisible(closeContainer, checkModeValue);
        }
        if ((dirty & 24) != 0) {
            ViewAdapter.onClickCommand(closeButton, closeCommand, false);
        }
        if ((dirty & 25) != 0) {
            TextViewBindingAdapter.setText(titleView, titleValue);
        }
        if ((dirty & 28) != 0) {
            TextViewBindingAdapter.setText(tvOpt, selectTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: title, 1: check mode, 2: select text
        switch (localFieldId) {
            case 0: {
                return onChangeVmTitle(((NonNullStringLiveData) object), fieldId);
            }
            case 1: {
                return onChangeVmIsCurrentCheckMode(((ObservableBoolean2) object), fieldId);
            }
            case 2: {
                return onChangeVmSelectText(((NonNullStringLiveData) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the only bit all five masks share, so it forces every view to update on the
            // next pass.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 sets the view model; any other id returns false.
        if (10 == variableId) {
            setVm(((FragmentProgramViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentProgramViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 8 is in every mask, so a new view model refreshes all views and re-registers
            // every LiveData.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    private ProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, the slots 0 to 2 that onFieldChange handles.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[8]
                , (com.angcyo.tablayout.DslTabLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.checkModeContainer = (RelativeLayout) bindings[1];
        this.checkModeContainer.setTag(null);
        this.closeContainer = (RelativeLayout) bindings[2];
        this.closeContainer.setTag(null);
        this.closeButton = (ImageView) bindings[3];
        this.closeButton.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.tvOpt.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind once all view fields are set.
        invalidateAll();
    }
}
