/*
 * Data binding for a list item that shows a model's text in a label and its checked state as the
 * selected state of an image. setM registers the model for change notifications and sets dirty bit
 * 1, and onFieldChange sets the same bit when the model reports field 0. executeBindings takes and
 * clears the flags under the lock, then rebinds both views if bit 1 or 2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.ui.fragment.model.CycleItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CycleItemBinding2 extends CycleItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView labelView;
    /**
     * Bit 1 means the model changed and bit 2 a full invalidation; -1 at construction leaves a
     * bind pending.
     */
    public long dirtyFlags = -1L;

    public CycleItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change arriving during
            // binding is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CycleItemModel model = this.model;
        String text = null;
        boolean checked = false;

        // A null model still rebinds, setting the label to null and the image to unselected.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            text = model.getText();
            checked = model.getChecked();
        }

        if ((dirtyFlags & 3L) != 0) {
            DataBindingCommonUtil.setSelected(imageView, checked);
            TextViewBindingAdapter.setText(this.labelView, text);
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
            // The value 2 passes the mask 3 in executeBindings, so both views are rebound.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int sensorId, Object obj, int fieldId) {
        // Only sensor 0, the model registration made in setM, is handled.
        if (sensorId != 0) {
            return false;
        }
        return onChangeModel((CycleItemModel) obj, fieldId);
    }

    private boolean onChangeModel(CycleItemModel sensorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setM(CycleItemModel model) {
        // Registration comes first so that later field changes of this model reach onFieldChange.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean varSet = true;
        if (4 == variableId) {
            setM((CycleItemModel) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    private CycleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 1, (ConstraintLayout) objArr[0], (ImageView) objArr[2]);
        layoutRoot.setTag(null);
        imageView.setTag(null);
        labelView = (TextView) objArr[1];
        this.labelView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
