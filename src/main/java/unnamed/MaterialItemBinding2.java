/*
 * Binds one material list entry to its row views: the thumbnail, file name, count text, a
 * selected-state check view and that check view's visibility. Setters store the new variable, set
 * a dirty bit (0x1 for the item, 0x2 for check mode, 0x4 for a full refresh) and request a rebind,
 * and change callbacks from the observed item or check-mode value set the same bits.
 * executeBindings later takes and clears the bits under the lock and updates only the views that
 * depend on them, so setters can run many times before one rebind.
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

public class MaterialItemBinding2 extends ItemMaterialFrolderNocheckBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView countView;
    public final ImageView checkView;
    public  long mDirtyFlags = -1L;
        public MaterialItemBinding2(
                DataBindingComponent bindingComponent,
                View root) {
      // Five views are collected from the layout; the first three go to the parent binding, and
      // indexes 3 and 4 become the count and check views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaterialItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed slots: id 0 for the item and id 1 for check mode, matching the cases
        // in onFieldChange.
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
        this.fileNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public  void setCheckMode(ObservableBoolean2 CheckModeItem) {
        // Check mode is registered as a live-data style source in slot 1, and the item as an
        // observable in slot 0 by setM; a later change on either arrives in onFieldChange with
        // that slot id.
        updateLiveDataRegistration(1, CheckModeItem);
        this.checkModeItem = CheckModeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 here and id 4 in setM are the same ids that setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public  void setM(DefaultItem materialItem) {
        updateRegistration(0, materialItem);
        this.materialItem = materialItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a whole-object change (fieldId 0) on a known slot, which also
        // marks the matching bit dirty; any other slot or field id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeM((DefaultItem) object, fieldId);
            case 1 :
                return onChangeCheckMode((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(DefaultItem Material, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckMode(ObservableBoolean2 CheckMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a setter racing this pass sets bits
            // for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int materialItemPlaceholderVoiceRes = 0;
        java.lang.String materialItemMaterialInfoShowUrl = null;
        java.lang.String materialItemMaterialInfoFilename = null;
        java.lang.String materialItemMaterialInfoMaterialCount = null;
        java.lang.Boolean checkModeItemValue = null;
        boolean checkModeItemValueBoolean = false;
        boolean materialItemChecked = false;
        CmsMaterialInfo materialItemMaterialInfo = null;
        java.lang.String countViewAndroidStringStringToString = null;
        boolean checkModeItemValueBooleanMaterialIsDefault = false;
        MaterialItemModel materialItem = this.materialItem;
        ObservableBoolean2 checkModeItem = this.checkModeItem;

        // 0x5 is the item bit or the full-refresh bit, and the item's fields are read only then;
        // with a null item or null material info the text and URL values stay null and checked
        // stays false.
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


                // read String.valueOf(materialItem.materialInfo.materialCount)
                countViewAndroidStringStringToString = materialItemMaterialInfoMaterialCount == null ? null : java.lang.String.valueOf(materialItemMaterialInfoMaterialCount);
        }
        // 0x7 means any of the three bits, and check mode is read then; a null check-mode holder
        // or a null value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (checkModeItem != null) {
                    // read checkModeItem.value
                    checkModeItemValue = checkModeItem.getValue();
                }
                checkModeItemValueBoolean = ViewDataBinding.safeUnbox(checkModeItemValue);
            // The branch picks bit 0x10 when check mode is on and 0x8 when it is off; only 0x10
            // leads to reading isDefault below.
            if((dirtyFlags & 0x7L) != 0) {
                if(checkModeItemValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the check view is shown only in check mode and for items that are not the default one
        if ((dirtyFlags & 0x10L) != 0) {
                // read !materialItem.isDefault()
                checkModeItemValueBooleanMaterialIsDefault = !(materialItem == null ? false : materialItem.isDefault());
        }
        // For example, with check mode off, 0x10 is never set, so the visibility stays false and
        // the check view is hidden whatever the item is; with check mode on and a default item,
        // !isDefault() gives false as well.
        if ((dirtyFlags & 0x7L) == 0 || !checkModeItemValueBoolean) {
            checkModeItemValueBooleanMaterialIsDefault = false;
        }
        // Item-dependent views are written only when the item or a full refresh is pending, so a
        // check-mode toggle alone (dirty 0x2) leaves the image and texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setImageUri(this.imageView, materialItemMaterialInfoShowUrl, materialItemPlaceholderVoiceRes, true, false);
            // A null item, material info or count leaves the count view empty.
            TextViewBindingAdapter.setText(this.countView, countViewAndroidStringStringToString);
            DataBindingCommonUtil.setSelected(this.checkView, materialItemChecked);
            TextViewBindingAdapter.setText(this.fileNameView, materialItemMaterialInfoFilename);
        }
        // Visibility depends on both variables, so any dirty bit re-applies it.
        if ((dirtyFlags & 0x7L) != 0) {
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.checkView, checkModeItemValueBooleanMaterialIsDefault);
        }
    }

    /**
     * Sets the given variable to the given value.
     *
     * @param variableId The unique id of the variable
     * @param variable   The variable value to set
     * @return True if the variable is set, false otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 1 map to the item and check mode; any other id returns false without touching
        // the flags.
        if (4 == variableId) {
            setM((DefaultItem) variable);
        }
        else if (1 == variableId) {
            setCheckMode((ObservableBoolean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit,
                // which the 0x5 and 0x7 tests both include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit stays set from a setter, a change callback or invalidateAll until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
