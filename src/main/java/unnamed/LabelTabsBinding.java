/*
 * Binds a LabelViewModel's label-click command to five tab views under a ConstraintLayout root.
 * setM stores and observes the model and raises dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags and, if either bit was set, gives every tab the same command
 * with its own fixed string argument. Flag reads and writes are synchronized on the binding,
 * because setters and change callbacks can race with executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import androidx.databinding.DataBindingComponent;

public class LabelTabsBinding extends LabelTabsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full refresh; the constructor's invalidateAll
     * call replaces this starting value with 0x2.
     */
    public long dirtyFlags = -1;

    public LabelTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout and indexes 1 to 5 are tab1 to tab5, in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LabelTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                        , (LinearLayoutCompat) bindings[1]
                        , (LinearLayoutCompat) bindings[2]
                        , (LinearLayoutCompat) bindings[3]
                        , (LinearLayoutCompat) bindings[4]
                        , (LinearLayoutCompat) bindings[5]
                );
        // initialize fields
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        this.tab4.setTag(null);
        this.tab5.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but the 0x3 mask still triggers a full rebind on
            // 0x2.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of variable m
        if (4 == variableId) {
            setM((LabelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable LabelViewModel Model) {
        // Observing the model as local field 0 sends its property changes to onFieldChange and
        // from there to onChangeM.
        updateRegistration(0, Model);
        this.m = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeM((LabelViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeM(LabelViewModel Model, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and leaves the tabs
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a change made while the tabs are
            // updated stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabelViewModel model = m;
        // dirty flag
        final long modelDirtyFlags = dirtyFlags & 0x3L;

        BindingCommand<String> modelItemLabelClickBindingCommand = null;

        if (modelDirtyFlags != 0) {
            if (model != null) {
                // With no model, the command stays null and null is handed to all five tabs.
                modelItemLabelClickBindingCommand = model.getItemLabelClick();
            }
        }
        if (modelDirtyFlags != 0) {
            // Each tab passes its own fixed string with the shared command, so the handler can
            // tell which tab was tapped.
            ViewAdapter.onClickParameterCommand(this.tab1, modelItemLabelClickBindingCommand,
                    "30000");
            ViewAdapter.onClickParameterCommand(this.tab2, modelItemLabelClickBindingCommand,
                    "10000");
            ViewAdapter.onClickParameterCommand(this.tab3, modelItemLabelClickBindingCommand,
                    "20000");
            ViewAdapter.onClickParameterCommand(this.tab4, modelItemLabelClickBindingCommand,
                    "50000");
            ViewAdapter.onClickParameterCommand(this.tab5, modelItemLabelClickBindingCommand,
                    "0");
        }
    }

}
