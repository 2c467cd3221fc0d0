/*
 * Binds one program choice row to its model, showing the plan name and marking both the row and
 * its name text as selected when the model is checked. setM, model field changes and invalidateAll
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears the bits
 * under the object lock and updates the two views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.CmsPlanInfo;
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgramChooseItemBinding extends ProgramItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view ids are mapped, so the two slots hold only the rootLayout and nameText.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags;

    public ProgramChooseItemBinding(DataBindingComponent bindingComponent, View view) {
        // With no id map, mapBindings fills the two-slot array only from the tagged root and name
        // views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ProgramChooseItemBinding(DataBindingComponent bindingComponent, View view,
                                     Object[] objects) {
        super(bindingComponent, view, 1, (RelativeLayout)objects[0], (TextView)objects[1]);
        // All bits are set until invalidateAll, called below, narrows the value to 2.
        this.dirtyFlags = -1L;

        rootLayout.setTag(null);
        nameText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh and bit 1 is set by model changes; executeBindings
            // tests both with the mask 3.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; setM passes the same id to notifyPropertyChanged.
        if (4 == variableId) {
            setM((CmsProgramChooseItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(CmsProgramChooseItemModel Model) {
        // Registers the model in observable slot 0, the only slot this binding declares, so its
        // changes arrive in onFieldChange.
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
                return onChangeM((CmsProgramChooseItemModel) o, i1);
        }
        return false;
    }

    private boolean onChangeM(CmsProgramChooseItemModel Model, int fieldId) {
        // Only field id 0 dirties the binding; other ids return false.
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
            // Reading and clearing inside the lock keeps a change made during this pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = null;
        boolean itemChecked = false;
        CmsProgramChooseItemModel Model = this.model;
        CmsPlanInfo plan = null;
        // A null model leaves itemChecked false and name null, so the row shows as unselected with
        // empty text.
        if ((dirtyFlags & 3L) != 0) {
            if (Model != null) {
                plan = Model.getInfo();
                itemChecked = Model.getChecked();
            }
            if (plan != null) {
                // read model.info.name
                name = plan.getName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The row and its text get the same selected state, so styles keyed on that state
            // change together.
            DataBindingCommonUtil.setSelected(this.rootLayout, itemChecked);
            DataBindingCommonUtil.setSelected(this.nameText, itemChecked);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
