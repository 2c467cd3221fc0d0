/*
 * Data binding for a selectable row: the Boolean isSelect drives the selected state of a check
 * icon and the divider's visibility, and text fills a label. Each setter sets its own dirty bit
 * and requests a rebind, and executeBindings then updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSelectBinding extends CmsDropBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView checkIcon;
    public final View divider;
    /**
     * Bit 1 is isSelect, bit 2 is text and bit 4 a full invalidation; -1 at construction leaves a
     * bind pending.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362408, 4);
    }

    public ItemSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean isSelect = this.isSelect;
        boolean select = false;
        String text = this.text;

        // Mask 5 covers isSelect and invalidation, and mask 6 covers text and invalidation. For
        // example, after setText alone the flags are 2, so 2 & 5 is 0 and only the label is
        // rebound, while invalidateAll's 4 passes both masks.
        long textViewDirtyFlags = dirtyFlags & 5L;
        if (textViewDirtyFlags != 0) {
            // A null isSelect unboxes to false.
            select = ViewDataBinding.safeUnbox(isSelect);
        }

        if (textViewDirtyFlags != 0) {
            DataBindingCommonUtil.setSelected(this.checkIcon, select);
            ViewAdapter.isVisible(this.divider, select);
        }

        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.tvChoose, text);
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
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int sensorId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is isSelect and 7 is text; a value of another type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setIsSelect((Boolean) variable);
        } else if (7 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 4 comes from the mapped id; slots 0 to 3 are the row layout, label, check icon and
        // divider, each tagged null once found.
        super(bindingComponent, root, 0, (LinearLayout) objArr[4], (LinearLayout) objArr[0], (TextView) objArr[1]);
        this.llChoose.setTag(null);
        checkIcon = (ImageView) objArr[2];
        this.checkIcon.setTag(null);
        this.divider = (View) objArr[3];
        this.divider.setTag(null);
        this.tvChoose.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
