/*
 * Binds a notice item layout to an observable SystemNoticeItemModel: the response title goes into
 * a TextView and the model's unread flag goes to the divider's visibility adapter. setM and
 * field-change callbacks set bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and
 * clears the mask under the lock. It applies both values whenever either bit was set. The model is
 * observed as local field 0, so its change notifications arrive through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse;
import com.galmelix.cmsmobile.ui.fragment.model.SystemNoticeItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SystemNoticeItemBinding2 extends SystemNoticeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // views
    public final TextView title;

    public long dirtyFlags = -1L;

    static {

        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 3, which the constructor passes on as the ImageView;
        // slots 0 to 2 hold the tagged layout, title and divider.
        sViewsWithIds.put(2131362343, 3);
    }

    public SystemNoticeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private SystemNoticeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A local field count of 1 reserves the single observed slot that setM uses for the model.
        super(bindingComponent, root, 1, (ConstraintLayout) b[0], (ImageView) b[3],(View) b[2]);

        this.layout.setTag(null);
        this.title = (TextView) b[1];
        this.title.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setM((SystemNoticeItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(SystemNoticeItemModel Model) {
        // Registers the model as observed field 0, the index that onFieldChange switches on.
        updateRegistration(0, Model);
        this.model = Model;
            synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private boolean onChangeM(SystemNoticeItemModel model, int fieldId) {
        // Only field id 0 marks the model dirty and returns true; any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeM(
                        (SystemNoticeItemModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during binding set new
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelNoRead = false;
        CmsSystemNoticeResponse modelResponse = null;
        SystemNoticeItemModel model = this.model;
        java.lang.String modelResponseTitle = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit; after construction the
        // flags are 2, so 2 & 3 is non-zero and the first pass binds.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.noRead
                modelNoRead = model.getNoRead();
                // read model.response
                modelResponse = model.getResponse();
            }


            if (modelResponse != null) {
                // read model.response.title
                modelResponseTitle = modelResponse.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model or a null response, the title is set to null and false is passed
            // for the divider.
            TextViewBindingAdapter.setText(this.title, modelResponseTitle);
            ViewAdapter.isVisible(this.divider, modelNoRead);
        }
    }
}
