/*
 * Binds a publish popup layout to five permission LiveData values held by
 * PermissionChecker2.INSTANCE, and shows or hides three option rows from them. Each LiveData has a
 * local field id from 0 to 4 and a dirty bit. When one changes, onFieldChange sets that bit and a
 * rebind follows. executeBindings then snapshots and clears the flags, re-reads and re-registers
 * only the LiveData the set bits reach, and updates only the affected rows. Row 1 shows if program
 * or program-list permission is granted, row 3 if material or material-list permission is granted,
 * and row 2 follows the notice value directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.PublishBottomPopup;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class PublishBottomPopupBinding extends PopupPublishBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two arrow view ids to slots 4 and 5 of the bindings array, which are the slots the
     * private constructor reads them from.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 material, 2 program, 4 notice, 8 program list, 16 material list, 64 full
     * invalidation. Bits 128 to 1024 are set only on the local copy inside executeBindings.
     * Outside the constructor, this field is read and written under synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * The outermost LinearLayout, taken from slot 0 of the bindings array.
     */
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.arrow2, 4);
        sViewsWithIds.put(R.id.arrow3, 5);
    }

    public PublishBottomPopupBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots mapBindings collects from the root hierarchy.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 16, which lies inside mask 81, so the
     * material row is recomputed.
     */
    private boolean onChangePermissionManagerINSTANCEMaterialListPermissionLiveData(MutableLiveData<Boolean> MaterialListPermissionLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 1 lies in mask 81, so a change here reruns the material block and may re-read the
     * material list value.
     */
    private boolean onChangePermissionManagerINSTANCEMaterialPermissionLiveData(MutableLiveData<Boolean> MaterialPermissionLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 lies only in mask 68, so a change here updates the notice row alone.
     */
    private boolean onChangePermissionManagerINSTANCENoticePermissionLiveData(MutableLiveData<Boolean> NoticePermissionLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 lies in mask 74, so executeBindings first re-reads the program permission and reaches
     * the program-list LiveData only when that value reads false.
     */
    private boolean onChangePermissionManagerINSTANCEProgramListPermissionLiveData(MutableLiveData<Boolean> ProgramListPermissionLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 2 lies in mask 74 and leads to recomputing row 1.
     */
    private boolean onChangePermissionManagerINSTANCEProgramPermissionLiveData(MutableLiveData<Boolean> ProgramPermissionLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one synchronized block, so a change that arrives
        // mid-execution sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean materialPermission;
        // 81 = 64 | 16 | 1, meaning full invalidation, a material-list change or a material
        // change.
        if ((dirtyFlags & 81) != 0) {
            LiveData hasMaterialPermissionLiveData = PermissionChecker2.INSTANCE.getMaterialPermissionLiveData();
            // Registering under id 0 keeps this binding observing the current LiveData instance,
            // and onFieldChange maps id 0 back to bit 1.
            updateLiveDataRegistration(0, hasMaterialPermissionLiveData);
            materialPermission = ViewDataBinding.safeUnbox(hasMaterialPermissionLiveData != null ? (Boolean) hasMaterialPermissionLiveData.getValue() : null);
            if ((dirtyFlags & 81) != 0) {
                // marks whether the material list permission still has to be read
                dirtyFlags |= materialPermission ? 1024 : 512;
            }
        } else {
            materialPermission = false;
        }
        boolean programPermission;
        // 74 = 64 | 8 | 2, meaning full invalidation, a program-list change or a program change.
        if ((dirtyFlags & 74) != 0) {
            LiveData hasProgramPermissionLiveData = PermissionChecker2.INSTANCE.getProgramPermissionLiveData();
            updateLiveDataRegistration(1, hasProgramPermissionLiveData);
            programPermission = ViewDataBinding.safeUnbox(hasProgramPermissionLiveData != null ? (Boolean) hasProgramPermissionLiveData.getValue() : null);
            if ((dirtyFlags & 74) != 0) {
                // marks whether the program list permission still has to be read
                dirtyFlags |= programPermission ? 256 : 128;
            }
        } else {
            programPermission = false;
        }
        Boolean noticePermission;
        // 68 = 64 | 4. The notice value stays a nullable Boolean and is passed on without
        // safeUnbox.
        if ((dirtyFlags & 68) != 0) {
            LiveData hasNoticePermissionLiveData = PermissionChecker2.INSTANCE.getNoticePermissionLiveData();
            updateLiveDataRegistration(2, hasNoticePermissionLiveData);
            noticePermission = hasNoticePermissionLiveData != null ? (Boolean) hasNoticePermissionLiveData.getValue() : null;
        } else {
            noticePermission = null;
        }
        boolean programListPermission;
        // Bit 128 exists only when the program block just read false, so the list LiveData is
        // neither read nor registered while program permission is granted. Example: flags 8 with
        // program false become 8|128, so the list value is read; with program true they become
        // 8|256 and this block is skipped.
        if ((dirtyFlags & 128) != 0) {
            LiveData hasProgramListPermissionLiveData = PermissionChecker2.INSTANCE.getProgramListPermissionLiveData();
            updateLiveDataRegistration(3, hasProgramListPermissionLiveData);
            programListPermission = ViewDataBinding.safeUnbox(hasProgramListPermissionLiveData != null ? (Boolean) hasProgramListPermissionLiveData.getValue() : null);
        } else {
            programListPermission = false;
        }
        boolean materialListPermission;
        // Bit 512 is set only when the material value read false; otherwise the list value
        // defaults to false and is not registered.
        if ((dirtyFlags & 512) != 0) {
            LiveData hasMaterialListPermissionLiveData = PermissionChecker2.INSTANCE.getMaterialListPermissionLiveData();
            updateLiveDataRegistration(4, hasMaterialListPermissionLiveData);
            materialListPermission = ViewDataBinding.safeUnbox(hasMaterialListPermissionLiveData != null ? (Boolean) hasMaterialListPermissionLiveData.getValue() : null);
        } else {
            materialListPermission = false;
        }
        boolean programVisible;
        if ((dirtyFlags & 74) != 0) {
            // Program permission decides on its own when true; the list permission matters only
            // when it is false.
            programVisible = programPermission ? true : programListPermission;
        } else {
            programVisible = false;
        }
        // The same rule applies to materials: visible if the material permission is true,
        // otherwise the list result, and false when the block did not run.
        boolean materialVisible = (dirtyFlags & 81) != 0 ? materialPermission ? true : materialListPermission : false;
        // Views are touched only when their mask matched, so a notice-only change leaves rows 1
        // and 3 as they were.
        if ((dirtyFlags & 81) != 0) {
            ViewAdapter.isVisible(this.optionLayout3, materialVisible);
        }
        if ((68 & dirtyFlags) != 0) {
            ViewAdapter.isVisible(this.optionLayout2, noticePermission);
        }
        if ((dirtyFlags & 74) != 0) {
            ViewAdapter.isVisible(this.optionLayout1, programVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the construction or invalidation bits, means a rebind is
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 falls inside all three masks (81, 74, 68), so every row is recomputed. Assigning
            // it instead of OR-ing still covers every earlier bit.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Ids 0 to
        // 4 each go to one handler, and any other id returns false.
        if (localFieldId == 0) {
            return onChangePermissionManagerINSTANCEMaterialPermissionLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangePermissionManagerINSTANCEProgramPermissionLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangePermissionManagerINSTANCENoticePermissionLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangePermissionManagerINSTANCEProgramListPermissionLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangePermissionManagerINSTANCEMaterialListPermissionLiveData((MutableLiveData) object, fieldId);
    }

    @Override
    public void setPopup(PublishBottomPopup popup) {
        // Stores the popup without setting a dirty bit, so no rebind follows; executeBindings
        // never reads it.
        this.popup = popup;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 6 is accepted; any other id returns false so the caller knows the
        // variable is not handled here.
        if (6 != variableId) {
            return false;
        }
        setPopup((PublishBottomPopup) object);
        return true;
    }

    private PublishBottomPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData field ids (0 to 4) the base class tracks. The views are
        // taken from slots 5 down to 1 in the order the superclass constructor expects.
        super(bindingComponent, root, 5, (View) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        // -1 sets every bit, and invalidateAll at the end then replaces it with 64 and requests
        // the first rebind.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.optionLayout3.setTag(null);
        this.optionLayout2.setTag(null);
        this.optionLayout1.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
