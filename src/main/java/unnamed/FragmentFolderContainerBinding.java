/*
 * Binds a folder container screen's views to a FragmentFolderContainerViewModel. It pushes the
 * model's title, search hint, search keyword and hide-toolbar flag into the views, and writes
 * search box edits back into the keyword. An observed LiveData change or a new view model sets a
 * bit in mDirtyFlags under a lock and leads to a rebind. executeBindings then reads and clears
 * those bits and updates only the views whose masks match. The constructor maps the views and
 * invalidates everything, so the first pass after setVm fills every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderContainerViewModel;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import com.galmelix.cmsmobile.R;
import androidx.lifecycle.MutableLiveData;

public class FragmentFolderContainerBinding extends DataBindingBase3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views without bindings to their slots 4 to 9 in the array from
     * mapBindings; slots 1 to 3 are the bound toolbar, title and search box.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Two-way binding: copies the edited search text back into the view model's keyword
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(searchEdit);
            FragmentFolderContainerViewModel viewModel = vm;
            // The ternary is just a null check, so with no view model or no keyword LiveData the
            // typed text is dropped rather than stored.
            if (true ? viewModel != null : false) {
                MutableLiveData data = viewModel.getKeyWordStr();
                if (true ? data != null : false) {
                    data.setValue(str);
                }
            }
        }
    };
    /**
     * Pending-update bit set: 1 title, 2 hint, 4 hide toolbar, 8 keyword, 16 new view model, 32
     * full invalidation; read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final FrameLayout mRootContainer;

    public FragmentFolderContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots are mapped, indices 0 to 9, matching the casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVmHideToolbar(ObservableBoolean2 hideToolbar, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and sets no bit. Bit 4
        // later selects the toolbar branch through mask 52.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeVmHintText(NonNullStringLiveData hintText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 only matches mask 50, so just the search hint is refreshed.
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeVmKeyWordStr(NonNullStringLiveData keyWordStr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 only matches mask 56, which re-sets the search box text.
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeVmTitle(NonNullStringLiveData title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 only matches mask 49, the title branch.
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FragmentFolderContainerViewModel viewModel = this.vm;
        String titleValue = null;
        String keyWordValue = null;
        String hintValue = null;
        boolean toolbarVisible = false;
        // 63 is the union of all six bits. Masks 49, 50, 52 and 56 each join one field bit with 16
        // and 32, so a new model or a full invalidation refreshes every field. Example: a
        // title-only change gives 1, and 1 & 49 = 1 while 1 & 50 = 0, so only the title is read.
        if ((63L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                NonNullStringLiveData title = (viewModel != null ? viewModel.getTitle() : null);
                // Re-registers slot 0 on the current model's title LiveData, so swapping the view
                // model moves observation to the new title.
                this.updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleValue = title.getValue();
                }
            }
            if ((dirtyFlags & 50L) != 0L) {
                NonNullStringLiveData hintText = (viewModel != null ? viewModel.getHintText() : null);
                this.updateLiveDataRegistration(1, hintText);
                if (hintText != null) {
                    hintValue = hintText.getValue();
                }
            }
            if ((dirtyFlags & 52L) != 0L) {
                ObservableBoolean2 hideToolbar = (viewModel != null ? viewModel.getHideToolbar() : null);
                this.updateLiveDataRegistration(2, hideToolbar);
                // safeUnbox turns a null Boolean into false, so a missing flag leaves the toolbar
                // visible; hideToolbar true gives toolbarVisible false.
                toolbarVisible = !ViewDataBinding.safeUnbox(hideToolbar != null ? hideToolbar.getValue() : null);
            }
            if ((dirtyFlags & 56L) != 0L) {
                NonNullStringLiveData keyWordStr = (viewModel != null ? viewModel.getKeyWordStr() : null);
                this.updateLiveDataRegistration(3, keyWordStr);
                if (keyWordStr != null) {
                    keyWordValue = keyWordStr.getValue();
                }
            }
        }
        if ((dirtyFlags & 50L) != 0L) {
            this.searchEdit.setHint(hintValue);
        }
        if ((56L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.searchEdit, keyWordValue);
        }
        // Only bit 32 installs the text watcher, so it is attached on full invalidation and not on
        // ordinary field updates.
        if ((32L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.textChangeListener);
        }
        if ((dirtyFlags & 52L) != 0L) {
            ViewAdapter.isVisible(this.toolbar, toolbarVisible);
        }
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 32, because bit 32 alone matches every mask, including 63, and
        // already covers any pending field bits.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeVmTitle((NonNullStringLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return this.onChangeVmHintText((NonNullStringLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return this.onChangeVmHideToolbar((ObservableBoolean2) object, fieldId);
        }
        if (localFieldId == 3) {
            return this.onChangeVmKeyWordStr((NonNullStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the only variable id accepted, for the view model; any other id is rejected with
        // false.
        if (10 == variableId) {
            this.setVm((FragmentFolderContainerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(FragmentFolderContainerViewModel fragmentFolderContainerViewModel) {
        this.vm = fragmentFolderContainerViewModel;
        synchronized (this) {
            // Bit 16 matches all four field masks, so the next pass re-reads and re-registers
            // every LiveData of the new model.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    private FragmentFolderContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 matches the four local field ids 0 to 3 dispatched in onFieldChange; each view is
        // cast from a fixed slot.
        super(dataBindingComponent, view, 4, (ClearEditText) bindings[3], (FrameLayout) bindings[5], (ImageView) bindings[4], (TabLayout) bindings[6], (Toolbar) bindings[1], (TextView) bindings[9], (TextView) bindings[2], (View) bindings[8], (ViewPager2) bindings[7]);
        this.mDirtyFlags = -1L;
        // Binding tags used by mapBindings to find the views are cleared once the views have been
        // captured.
        this.searchEdit.setTag(null);
        this.mRootContainer = (FrameLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.toolbar.setTag(null);
        this.titleTextView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        // These slot numbers must agree with the casts in the private constructor, e.g. tab_layout
        // at 6 is cast to TabLayout.
        sViewsWithIds.put(R.id.fl_search_bar, 4);
        sViewsWithIds.put(R.id.ctl_bar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tv_recycle, 9);
    }
}
