/*
 * Binds a dropdown program-chooser layout to a CmsDropChooseProgram2View held as the "parent"
 * variable, pushing its keyword, label text and selection state into the views. Observed values
 * report changes through onFieldChange, which sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits and refreshes only the views whose bits are
 * set. The search box also writes edits back into the parent's keyword LiveData through
 * textChangeListener, so the keyword flows both ways.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.galmelix.cmsmobile.wight.CmsDropChooseProgram2View;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import com.galmelix.cmsmobile.R;
import androidx.lifecycle.MutableLiveData;

public class CmsDropChooseProgram2Binding2 extends CmsDropChooseProgram2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the array built by
     * mapBindings, so the private constructor can fetch them by index.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView iconView;
    /**
     * Bits: 0x1 keyword changed, 0x2 label text changed, 0x4 selection changed, 0x8 parent
     * replaced, 0x10 full refresh; every mask used in executeBindings includes 0x10.
     */
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
    public InverseBindingListener textChangeListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        CmsDropChooseProgram2Binding2.sViewsWithIds.put(R.id.iv_program_view_selected, 5);
        CmsDropChooseProgram2Binding2.sViewsWithIds.put(R.id.refreshLayout, 6);
        CmsDropChooseProgram2Binding2.sViewsWithIds.put(R.id.rlv_drop_program_select, 7);
    }

    public CmsDropChooseProgram2Binding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Eight is the total number of view slots, indexes 0 to 7, that mapBindings fills.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, CmsDropChooseProgram2Binding2.sIncludes, CmsDropChooseProgram2Binding2.sViewsWithIds));
    }

    /**
     * Reached through onFieldChange case 2; only change id 0 marks the selection bit, and any
     * other id is reported as not handled.
     */
    private boolean onChangeParentIsSelect(final ObservableBoolean2 observableBoolean2, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeParentKeyWordStr(final NonNullStringLiveData nonNullStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeParentTextString(final NonNullStringLiveData nonNullStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CmsDropChooseProgram2View parent = this.parent;
        String keyWordValue;
        boolean selected;
        String textValue;
        // 0x1F covers all five bits; when none is set, nothing is read from the parent.
        if ((0x1FL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                final NonNullStringLiveData keyWordStr;
                if (parent != null) {
                    keyWordStr = parent.getKeyWordStr();
                } else {
                    keyWordStr = null;
                }
                // Registration slot 0 moves the observer onto whatever keyword LiveData the
                // current parent returns, or drops it for null, so later emissions arrive as
                // onFieldChange case 0.
                this.updateLiveDataRegistration(0, keyWordStr);
                if (keyWordStr != null) {
                    keyWordValue = keyWordStr.getValue();
                } else {
                    keyWordValue = null;
                }
            } else {
                keyWordValue = null;
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                final NonNullStringLiveData textString;
                if (parent != null) {
                    textString = parent.getTextString();
                } else {
                    textString = null;
                }
                this.updateLiveDataRegistration(1, textString);
                if (textString != null) {
                    textValue = textString.getValue();
                } else {
                    textValue = null;
                }
            } else {
                textValue = null;
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                final ObservableBoolean2 liveData;
                if (parent != null) {
                    liveData = parent.isSelect();
                } else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a missing parent or a null value into false, so views are
                // deselected rather than failing.
                selected = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                selected = false;
            }
        } else {
            textValue = null;
            keyWordValue = null;
            selected = false;
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.searchInput, keyWordValue);
        }
        // The text watcher is attached only on a full refresh (0x10); for example, setParent alone
        // sets 0x8, which matches 0x19, 0x1A and 0x1C but not 0x10, so all three values are reread
        // without adding a second watcher.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textChangeListener);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            DataBindingCommonUtil.setSelected(this.rootLayout, selected);
            DataBindingCommonUtil.setSelected(this.iconView, selected);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, textValue);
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
            // Replaces, rather than ORs in, the pending bits, because 0x10 already forces every
            // view to update.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Case numbers match the registration slots used in executeBindings: 0 keyword, 1 label
        // text, 2 selection.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeParentIsSelect((ObservableBoolean2) o, n2);
            }
            case 1: {
                return this.onChangeParentTextString((NonNullStringLiveData) o, n2);
            }
            case 0: {
                return this.onChangeParentKeyWordStr((NonNullStringLiveData) o, n2);
            }
        }
    }

    @Override
    public void setParent(final CmsDropChooseProgram2View parent) {
        this.parent = parent;
        synchronized (this) {
            // 0x8 alone makes all three values reread from the new parent on the next pass.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Variable id 5 is the parent, the same id passed to notifyPropertyChanged in setParent.
        if (5 == n) {
            this.setParent((CmsDropChooseProgram2View) o);
            return true;
        }
        return false;
    }

    private CmsDropChooseProgram2Binding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots follow the mapBindings layout: 4 search box, 0 container, 6 refresh layout, 7
        // list, 2 label, 5 the selected-program view; slots 1 and 3 are kept here as rootLayout
        // and iconView.
        super(dataBindingComponent, view, 3, (ClearEditText) array[4], (LinearLayout) array[0], (PageRefreshLayout) array[6], (RecyclerView) array[7], (TextView) array[2], (LinearLayout) array[5]);
        // Pushes the search box text back into the parent's keyword
        this.textChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(CmsDropChooseProgram2Binding2.this.searchInput);
                final CmsDropChooseProgram2View parent = CmsDropChooseProgram2Binding2.this.parent;
                if (parent != null) {
                    final MutableLiveData keyWordStr = parent.getKeyWordStr();
                    if (keyWordStr != null) {
                        keyWordStr.setValue(textString);
                    }
                }
            }
        };
        // Every bit is marked before the views are fetched, then invalidateAll narrows this to the
        // full-refresh bit and schedules the first pass.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers the layout placed on bound views.
        this.searchInput.setTag(null);
        this.container.setTag(null);
        (this.rootLayout = (RelativeLayout) array[1]).setTag(null);
        (this.iconView = (ImageView) array[3]).setTag(null);
        this.label.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
