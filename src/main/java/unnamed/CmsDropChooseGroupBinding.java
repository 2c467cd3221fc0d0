/*
 * Binds a CmsDropChooseGroup2View parent to the drop-down group layout: its keyword string goes
 * into the search box, its title string into the title text, and its select flag into the selected
 * state of the outer layout and image. Observed values reach onFieldChange, which sets one bit per
 * value in dirtyFlags; setParent and invalidateAll set further bits, and executeBindings later
 * snapshots the bits and updates only the affected views. Text typed in the search box flows back
 * into the parent's keyword through textChangeListener, which is installed once on the first
 * binding pass.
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
import com.galmelix.cmsmobile.wight.CmsDropChooseGroup2View;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import com.galmelix.cmsmobile.R;

public class CmsDropChooseGroupBinding extends CmsDropChooseGroup2ViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps views that carry no binding tag to their slots 5 to 7 in the array built by
     * mapBindings; slots 0 to 4 are the tagged views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bitmask, always read and written under synchronized(this).
     */
    public long dirtyFlags;
    public final RelativeLayout parentLayout;
    public final ImageView selectImage;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.search_layout, 5);
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 6);
        VIEWS_WITH_IDS.put(R.id.rv_campus_spinner_chooose, 7);
    }

    public CmsDropChooseGroupBinding(DataBindingComponent component, View root) {
        // 8 is the total number of view slots, 0 to 7, that mapBindings fills from the layout tags
        // and VIEWS_WITH_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private CmsDropChooseGroupBinding(DataBindingComponent component, View root, Object object[]) {
        // 3 is the number of observed LiveData fields, local ids 0 to 2, as used by updateLiveDataRegistration() and onFieldChange().
        super(component, root, 3, (ClearEditText)object[4], (LinearLayout)object[0], (PageRefreshLayout)object[6], (RecyclerView)object[7], (TextView)object[2], (LinearLayout)object[5]);
        // Marks everything dirty while the fields are being set up; invalidateAll at the end
        // replaces this with just the initial-binding bit.
        dirtyFlags = -1;
        // Clears the binding tag that mapBindings used to locate this view.
        searchEdit.setTag(null);
        titleLayout.setTag(null);
        parentLayout = (RelativeLayout)object[1];
        parentLayout.setTag(null);
        selectImage = (ImageView)object[3];
        selectImage.setTag(null);
        groupSpinnerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, a change of the value itself, is recorded; any other id returns false so no
     * rebind is requested.
     */
    private boolean onChangeParentIsSelect(ObservableBoolean2 select, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeParentKeyWordStr(NonNullStringLiveData keyWordStr, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeParentTextString(NonNullStringLiveData textString, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 1 keyWordStr, 2 textString, 4 isSelect, 8 parent, 16 initial binding.
    @Override
    public void executeBindings() {
        long dirty;
        String keyWord;
        String title;
        boolean selected;
        CmsDropChooseGroup2View parent;
        synchronized(this)
        {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        parent = mParent;
        // 31 covers all five bits; each value's mask adds the parent bit 8 and the initial bit 16
        // to its own, so 25 = 1+8+16, 26 = 2+8+16, 28 = 4+8+16. For example, setParent sets only
        // 8, yet all three values are re-read and re-registered against the new parent.
        if((dirty & 31L) != 0L) {
            if((dirty & 25L) != 0L)
            {
                NonNullStringLiveData keyWordStr;
                if(parent != null)
                    keyWordStr = parent.getKeyWordStr();
                else
                    keyWordStr = null;
                // Registers the LiveData under local id 0, so onFieldChange() routes its changes to
                // onChangeParentKeyWordStr; null is passed when there is no parent.
                updateLiveDataRegistration(0, keyWordStr);
                if(keyWordStr != null)
                    keyWord = keyWordStr.getValue();
                else
                    keyWord = null;
            } else {
                keyWord = null;
            }
            if((dirty & 26L) != 0L)
            {
                NonNullStringLiveData textString;
                if(parent != null)
                    textString = parent.getTextString();
                else
                    textString = null;
                updateLiveDataRegistration(1, textString);
                if(textString != null)
                    title = textString.getValue();
                else
                    title = null;
            } else {
                title = null;
            }
            if((dirty & 28L) != 0L)
            {
                ObservableBoolean2 select;
                if(parent != null)
                    select = parent.isSelect();
                else
                    select = null;
                updateLiveDataRegistration(2, select);
                // safeUnbox maps a missing value or a null Boolean to false, so the views show as
                // unselected.
                selected = ViewDataBinding.safeUnbox(select != null ? select.getValue() : null);
            } else {
                selected = false;
            }
        } else {
            title = null;
            keyWord = null;
            selected = false;
        }
        if((dirty & 25L) != 0L)
        {
            TextViewBindingAdapter.setText(searchEdit, keyWord);
        }
        if((dirty & 16L) != 0L)
        {
            // Attached only on the initial pass (bit 16), so a later parent change does not add a
            // second watcher.
            TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, textChangeListener);
        }
        if((dirty & 28L) != 0L)
        {
            // One flag drives both views, keeping the layout and its image in the same selected
            // state.
            DataBindingCommonUtil.setSelected(parentLayout, selected);
            DataBindingCommonUtil.setSelected(selectImage, selected);
        }
        if((dirty & 26L) != 0L)
            TextViewBindingAdapter.setText(groupSpinnerTitle, title);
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
            // Only bit 16 is needed, because every value mask in executeBindings includes it.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        // i is the local id given to updateLiveDataRegistration: 0 keyword, 1 title text, 2 select
        // flag; j is passed through to the handler.
        switch (i) {
            default:
                return false;
            case 0:
                return onChangeParentKeyWordStr((NonNullStringLiveData) obj, j);
            case 1:
                return onChangeParentTextString((NonNullStringLiveData) obj, j);
            case 2:
                return onChangeParentIsSelect((ObservableBoolean2) obj, j);
        }
    }

    @Override
    public void setParent(CmsDropChooseGroup2View parent) {
        // mParent is set before the dirty bit so that the rebind reads the new parent.
        mParent = parent;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 8L;
        }
        // 5 is the same variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns false for any other id, telling the caller this binding has no such variable.
        boolean flag = true;
        if (5 == i) {
            setParent((CmsDropChooseGroup2View) obj);
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Inverse half of the two-way keyword binding: reads the search box text and writes it into
     * the parent's keyword LiveData, doing nothing when there is no parent or the parent returns
     * no LiveData.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(searchEdit);
            CmsDropChooseGroup2View view = mParent;
            int i;
            NonNullStringLiveData keyWordStr;
            // i only records whether a parent is present.
            if (view != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                keyWordStr = view.getKeyWordStr();
                boolean flag = false;
                if (keyWordStr != null) {
                    flag = true;
                }
                if (flag) {
                    keyWordStr.setValue(textString);
                }
            }
        }
    };

}
