/*
 * Binds a material list row to a MaterialItemModel and an ObservableBoolean2 check-mode flag,
 * filling an image, a name, a count and a check mark view. Setters and observed field changes set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and
 * updates only the views that depend on them. The item and the check mode are registered for
 * observation under local ids 0 and 1, so their changes come back through onFieldChange. The check
 * mark is shown only while check mode is on and the item is not the default.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MaterialItemBinding extends CheckableItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView countView;
    public final ImageView checkView;
    /**
     * Starts with every bit set so the first executeBindings() call binds all views. 0x1 marks an item change,
     * 0x2 a check mode change and 0x4 a full invalidate. 0x8 and 0x10 are set only inside executeBindings(),
     * from the check mode value.
     */
    public long mDirtyFlags = -1L;

    public MaterialItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the five views of the layout into an array whose slots the private
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MaterialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed variables, matching local ids 0 and 1 used in the
        // setters.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.checkView = (ImageView) bindings[4];
        this.checkView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // The first pass binds every view because the invalidate bit lies inside both masks tested
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean materialItemIsDefault = false;
        String materialItemMaterialInfoMaterialCount = null;
        Boolean checkModeGet = null;
        String materialItemMaterialInfoShowUrl = null;
        int materialItemPlaceholderVoiceRes = 0;
        boolean materialItemChecked = false;
        String materialItemMaterialInfoFilename = null;
        CmsMaterialInfo materialItemMaterialInfo = null;
        // Each variable is read once into a local, so one pass works on a consistent item and
        // check mode.
        MaterialItemModel materialItem = mMaterialItem;
        ObservableBoolean2 checkMode = mCheckMode;


        // The 0x5 mask covers an item change or a full invalidate; a check mode change alone
        // leaves the image, texts and checked state untouched.
        if ((dirtyFlags & 0x5L) != 0) {


            if (materialItem != null) {
                // read materialItem.materialInfo
                materialItemMaterialInfo = materialItem.getMaterialInfo();
                // read materialItem.checked
                materialItemChecked = materialItem.getChecked();
                // read materialItem.placeholderVoiceRes
                materialItemPlaceholderVoiceRes = materialItem.getPlaceholderVoiceRes();
            }


            if (materialItemMaterialInfo != null) {
                // read materialItem.materialInfo.materialCount
                materialItemMaterialInfoMaterialCount = materialItemMaterialInfo.getMaterialCount();
                // read materialItem.materialInfo.showUrl
                materialItemMaterialInfoShowUrl = materialItemMaterialInfo.getShowUrl();
                // read materialItem.materialInfo.filename
                materialItemMaterialInfoFilename = materialItemMaterialInfo.getFilename();
            }
        }

        // A file has no count: its row shows none.
        String materialItemMaterialInfoMaterialCountJavaLangStringMaterialCount = materialItemMaterialInfoMaterialCount == null ? "" : "" + materialItemMaterialInfoMaterialCount;
        boolean isVisibleBoeCheckModeBooleanIsDefault = false;

        // The 0x7 mask includes the item bits because the check mark's visibility also depends on
        // the item's default flag.
        if ((dirtyFlags & 0x7L) != 0) {

            if (checkMode != null) {
                // read checkMode.getValue()
                checkModeGet = checkMode.getValue();
            }
            // safeUnbox turns a null Boolean, as when no check mode is set, into false.
            isVisibleBoeCheckModeBooleanIsDefault = safeUnbox(checkModeGet);
            if (isVisibleBoeCheckModeBooleanIsDefault) {
                // The 0x8 and 0x10 bits live only in the local copy for the rest of this pass;
                // mDirtyFlags never receives them.
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }

        // the default flag is only read while check mode is on
        if ((dirtyFlags & 0x10L) != 0) {
            if (materialItem != null) {
                // read materialItem.isDefault()
                materialItemIsDefault = materialItem.isDefault();
            }

            // read !materialItem.isDefault()
            materialItemIsDefault = !materialItemIsDefault;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setImageUri(this.imageView, materialItemMaterialInfoShowUrl, materialItemPlaceholderVoiceRes, true, false);
            TextViewBindingAdapter.setText(this.countView, materialItemMaterialInfoMaterialCountJavaLangStringMaterialCount);
            // The selected state is set from checked whether or not the check view ends up
            // visible.
            DataBindingCommonUtil.setSelected(this.checkView, materialItemChecked);
            TextViewBindingAdapter.setText(this.nameView, materialItemMaterialInfoFilename);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With check mode true and isDefault false the check view is shown; with check mode
            // false it is hidden whatever the item holds.
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.checkView, isVisibleBoeCheckModeBooleanIsDefault ? materialItemIsDefault : false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any pending bits are replaced by 0x4,
            // which alone still selects every update in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 4 and 1 return false and leave both variables unchanged.
        if (4 == variableId) {
            setM((MaterialItemModel) variable);
        } else if (1 == variableId) {
            setCheckMode((ObservableBoolean2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(MaterialItemModel MaterialItem) {
        // Registering under local id 0 routes later change notifications from this item through
        // onFieldChange to onChangeM.
        updateRegistration(0, MaterialItem);
        this.mMaterialItem = MaterialItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCheckMode(ObservableBoolean2 CheckMode) {
        // Local id 1 routes the check mode's updates to onChangeCheckMode.
        updateLiveDataRegistration(1, CheckMode);
        this.mCheckMode = CheckMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0
                    :
                return onChangeM((MaterialItemModel) object, fieldId);
            case 1
                    :
                return onChangeCheckMode((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeM(MaterialItemModel MaterialItem, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other field id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckMode(ObservableBoolean2 CheckMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
