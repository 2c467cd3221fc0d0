/*
 * Binds a group-choice row: the group's name goes into the text view, and the row layout and the
 * text are both marked selected when the model is checked. setM registers the model as local field
 * 0, change callbacks and setters set dirty bits, and executeBindings() later clears the bits and
 * pushes the model's values to the views. After construction, every read and write of the dirty
 * flags in this class holds the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.CmsGroupInfo;
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CmsGroupChooseItemBinding extends BaseCmsGroupChooseItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the model changed and bit 2 means a full rebind; executeBindings() handles both the same way
     * through mask 3.
     */
    public long mDirtyFlags;

    public CmsGroupChooseItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CmsGroupChooseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, is the model, as used by setM and onFieldChange().
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (TextView) bindings[1]);
        // -1 marks everything pending until invalidateAll() narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.nameText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeM((CmsGroupChooseItemModel) object, fieldId);
    }

    private boolean onChangeM(CmsGroupChooseItemModel m, int fieldId) {
        // Only field id 0 marks the row dirty; any other id returns false and leaves nothing
        // pending.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setM(CmsGroupChooseItemModel model) {
        // Registering before storing drops the old model's listener and routes the new model's
        // changes to onFieldChange() as local id 0.
        updateRegistration(0, model);
        this.groupItem = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 4 is the same variable id that setVariable() accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CmsGroupChooseItemModel cmsGroupChooseItemModel = this.groupItem;
        boolean checked = false;
        String name = null;
        if ((dirtyFlags & 3) != 0) {
            CmsGroupInfo info;
            // With a null model or null info, checked stays false and name stays null, so the row
            // is deselected and its text cleared rather than left over from an earlier item.
            if (cmsGroupChooseItemModel != null) {
                info = cmsGroupChooseItemModel.getInfo();
                checked = cmsGroupChooseItemModel.getChecked();
            } else {
                info = null;
            }
            if (info != null) {
                name = info.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            DataBindingCommonUtil.setSelected(this.rootLayout, checked);
            DataBindingCommonUtil.setSelected(this.nameText, checked);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        setM((CmsGroupChooseItemModel) variable);
        return true;
    }
}
