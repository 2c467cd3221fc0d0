/*
 * Binds one material list item to its model: the cover image is loaded from the material's show
 * URL, and the size and date texts are filled and shown only when the material carries those
 * values. Changes from setM, from the observed model or from invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes the values to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter;
import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MaterialItemBinding3 extends MaterialItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the title and selected-marker view ids to slots 4 and 5 of the six-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_selected, 5);
    }

    public MaterialItemBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the six views of this layout into an array, and the private
        // constructor then hands them to the base class in its own order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MaterialItemBinding3(DataBindingComponent bindingComponent, View view,
                                 Object[] objects) {
        // The 1 is the number of observable slots; slot 0 holds the model that setM registers.
        super(bindingComponent, view, 1, (ConstraintLayout)objects[0], (ImageView)objects[1], (ImageView)objects[5], (TextView)objects[3]
                , (TextView)objects[2], (TextView)objects[4]);
        // All bits are set until invalidateAll, called below, narrows the value to 2.
        this.dirtyFlags = -1L;

        // Clears the tags that were used to locate these views, so they hold no binding markers
        // afterwards.
        rootLayout.setTag(null);
        coverImage.setTag(null);
        sizeText.setTag(null);
        dateText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a model change or a full invalidation, means
            // executeBindings still has work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; executeBindings tests the mask 3, so either this bit or
            // the model bit rebinds every view.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setM((MaterialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(MaterialViewModel Model) {
        // Moves the observer in slot 0 from the old model to this one, so later field changes
        // reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        switch (i) {
            case 0 :
                return onChangeM((MaterialViewModel) o, i1);
        }
        return false;
    }

    private boolean onChangeM(MaterialViewModel Model, int fieldId) {
        // Only a field id of 0 dirties the binding; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared inside the lock, so a change arriving during the binding
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String formatSize = null;
        String updateDatetime = null;
        MaterialItemModel3 Model = this.model;
        String showUrl = null;
        int placeholderVoiceRes = 0;
        String size = null;
        CmsMaterialInfo materialInfo = null;
        boolean sizeTextVisible = false;
        boolean dateTextVisible = false;
        int modelPlaceholderVoiceRes = 0;
        // Example: after construction dirtyFlags is 2, and after setM it is 3; 3 & 3 is nonzero,
        // so the values are read. With a null model or null material info every value stays null
        // or 0, and both texts are hidden.
        if ((dirtyFlags & 3L) != 0) {
            if (Model != null) {
                formatSize = Model.getFormatSize();
                modelPlaceholderVoiceRes = Model.getPlaceholderVoiceRes();
            }
            if (Model != null) {
                materialInfo = Model.getMaterialInfo();
            }
            if (materialInfo != null) {
                showUrl = materialInfo.getShowUrl();
                size = materialInfo.getSize();
                updateDatetime = materialInfo.getUpdateDatetime();
            }
            placeholderVoiceRes = (int) modelPlaceholderVoiceRes;
            // Visibility follows the raw size on the material info, while the text shown is the
            // model's formatted size.
            sizeTextVisible = size != null;
            dateTextVisible = updateDatetime != null;
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewAdapter.setRoundedCornersAndRoundImageUri(this.coverImage, showUrl,
                    4, placeholderVoiceRes);
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.sizeText, sizeTextVisible);
            TextViewBindingAdapter.setText(this.sizeText, formatSize);
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.dateText, dateTextVisible);
            TextViewBindingAdapter.setText(this.dateText, updateDatetime);
        }
    }
}
