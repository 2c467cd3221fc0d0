/*
 * Binds one list row to a ProgramItemModel and an ObservableBoolean2 check-mode flag, pushing the
 * plan preview image, plan name, state text, checked state and more-icon visibility into the row's
 * views. The setters and the change callbacks only set bits in dirtyFlags and ask for a rebind;
 * executeBindings later reads and clears those bits and refreshes only the views tied to the dirty
 * inputs. Bit 0x1 stands for the model, 0x2 for the check mode and 0x4 for a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.CmsPlanInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galmelix.cmsmobile.R;

public class PlanItemBinding extends MaterialListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views carrying these resource ids are placed in slots 6 and 7 of the bindings array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
    }

    // views
    public final ImageView checkIcon;
    public final TextView nameText;
    public final ImageView moreIcon;
    // dirty flag
    public long dirtyFlags = -1l;

    public PlanItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects the layout's views into an array of 8 slots, which the private
        // constructor then casts and hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlanItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (LinearLayout) bindings[6],
                (TextView) bindings[4]);
        // Clears the tags that mapBindings read to find each view, now that every view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.iconStart.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.moreIcon = (ImageView) bindings[5];
        this.moreIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, which matches both refresh masks, so the
        // first executeBindings fills every view.
        invalidateAll();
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
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 4 and 1 select the model and check-mode setters; any other id returns false so the
        // caller knows the variable was not taken.
        if (4 == variableId) {
            setM((ProgramItemModel) variable);
        } else if (1 == variableId) {
            setCheckMode((ObservableBoolean2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(final ProgramItemModel M) {
        // Registering in slot 0 routes the model's property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, M);
        this.mM = M;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCheckMode(final ObservableBoolean2 CheckMode) {
        // The check mode is observed as LiveData in slot 1, so its value changes arrive as
        // localFieldId 1.
        updateLiveDataRegistration(1, CheckMode);
        this.mCheckMode = CheckMode;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since 0x4 already makes executeBindings refresh
            // both groups.
            dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeM((ProgramItemModel) object, fieldId);
            case 1:
                return onChangeCheckMode((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeM(final ProgramItemModel M, final int fieldId) {
        // Only fieldId 0, the catch-all property id, marks the model dirty; returning true makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckMode(final ObservableBoolean2 CheckMode, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ProgramItemModel material = this.mM;
        String materialPlanInfoName = null;
        String materialStateStr = null;
        String materialPlanInfoPreviewImgUrl = null;
        boolean materialChecked = false;
        CmsPlanInfo materialPlanInfo = null;
        boolean materialShowMore = false;
        final ObservableBoolean2 checkMode = this.mCheckMode;
        // Mask 5 is 0x1 or 0x4; after only setCheckMode the flags are 2, 2 & 5 is 0, and the
        // model-driven views are skipped.
        if ((dirtyFlags & 5L) != 0) {
            if (material != null) {
                // read material.getStateStr()
                materialStateStr = material.getStateStr();
                // read material.getChecked()
                materialChecked = material.getChecked();
                // read material.getPlanInfo()
                materialPlanInfo = material.getPlanInfo();
                // read material.getShowMore()
                materialShowMore = material.getShowMore();
            }


            // With no plan info, the URL and name stay null and the views receive null.
            if (materialPlanInfo != null) {
                // read material.getPlanInfo().getPreviewImgUrl()
                materialPlanInfoPreviewImgUrl = materialPlanInfo.getPreviewImgUrl();
                // read material.getPlanInfo().getName()
                materialPlanInfoName = materialPlanInfo.getName();
            }
        }
        Boolean checkModeGetValue = null;
        // Mask 6 is 0x2 or 0x4, so check-mode reads happen only when that input changed or on a
        // full refresh.
        if ((dirtyFlags & 6L) != 0) {
            if (checkMode != null) {
                // read checkMode.getValue()
                checkModeGetValue = checkMode.getValue();
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            ViewAdapter.setImageUri(this.iconStart, materialPlanInfoPreviewImgUrl, 0, true, false);
            // checkIcon is touched twice: its selected state follows the model here, while its
            // visibility follows the check mode below.
            DataBindingCommonUtil.setSelected(this.checkIcon, materialChecked);
            TextViewBindingAdapter.setText(this.nameText, materialPlanInfoName);
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.moreIcon, materialShowMore);
            TextViewBindingAdapter.setText(this.titleText, materialStateStr);
        }
        if ((dirtyFlags & 6L) != 0) {
            // A null check mode passes a null value here.
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.checkIcon, checkModeGetValue);
        }
    }
}
