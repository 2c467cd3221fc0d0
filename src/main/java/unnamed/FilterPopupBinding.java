/*
 * Binds a MaterialFilterPopup to the filter popup layout. Each of three level labels is shown or
 * hidden together with its list (rv1 to rv3), the reset button is enabled from offonBtnEnable, and
 * both buttons get the popup's item click command. Changes arrive as bits in mDirtyFlags: the
 * observables set theirs through onFieldChange, setPopup and invalidateAll set theirs directly,
 * and each then asks for a rebind. executeBindings takes the pending bits, re-registers the
 * observables and updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.ui.dialog.MaterialFilterPopup;
import androidx.databinding.DataBindingComponent;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.BR;

public class FilterPopupBinding extends FilterPopupBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views found by resource id go into slots 9 to 12 of the bindings array; mapBindings fills
     * the other slots, 0 to 8, from the layout's bound views.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.include_title, 9);
        VIEWS_WITH_IDS.put(R.id.close_btn, 10);
        VIEWS_WITH_IDS.put(R.id.select_popup_btn, 11);
        VIEWS_WITH_IDS.put(R.id.include_bottom, 12);
    }
    // views
    @NonNull
    public final TextView checkOneLevelText;
    @NonNull
    public final TextView checkThreeLevelText;
    @NonNull
    public final TextView checkTwoLevelText;

    public FilterPopupBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects 13 views into an array whose indices match the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    private FilterPopupBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 4 is the number of observable fields tracked, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[10], (LinearLayout) bindings[0], (LinearLayout) bindings[12], (RelativeLayout) bindings[9], (RecyclerView) bindings[11], (RecyclerView) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]
        );

        // initialize components
        this.rootLayout.setTag(null);
        // Slots 1, 3 and 5 hold the level labels that executeBindings pairs with rv1, rv2 and rv3;
        // their tags are cleared once mapping is done.
        this.checkOneLevelText = (TextView) bindings[1];
        this.checkOneLevelText.setTag(null);
        this.checkTwoLevelText = (TextView) bindings[3];
        this.checkTwoLevelText.setTag(null);
        this.checkThreeLevelText = (TextView) bindings[5];
        this.checkThreeLevelText.setTag(null);
        this.rv1.setTag(null);
        this.rv2.setTag(null);
        this.rv3.setTag(null);
        this.resetButton.setTag(null);
        this.selectButton.setTag(null);

        this.setRootTag(root);
        // Sets bit 0x20 so the first executeBindings pass reads every value from the popup.
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x2; any other field id returns false, so no
     * rebind follows.
     */
    private boolean onChangePopupOffonBtnEnable(ObservableBoolean PopupOffonBtnEnable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * checkOneLevel uses bit 0x1, checkTwoLevel 0x4 and checkThreeLevel 0x8, in the same pattern.
     */
    private boolean onChangePopupCheckOneLevel(ObservableBoolean PopupCheckOneLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePopupCheckThreeLevel(ObservableBoolean PopupCheckThreeLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePopupCheckTwoLevel(ObservableBoolean PopupCheckTwoLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 checkOneLevel, 1
        // offonBtnEnable, 2 checkTwoLevel, 3 checkThreeLevel. Example: toggling checkTwoLevel
        // arrives as id 2 and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangePopupCheckOneLevel((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePopupOffonBtnEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePopupCheckTwoLevel((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePopupCheckThreeLevel((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 returns false, telling the caller the variable was not taken.
        boolean variableSet = true;
        // 6 is the id of the "popup" variable
        if (6 == variableId) {
            setPopup((MaterialFilterPopup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopup(@Nullable MaterialFilterPopup Popup) {
        // Bit 0x10 is part of every mask in executeBindings, so a new popup refreshes all four
        // observables and the click command.
        this.popup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Shadow var define
        BindingCommand itemLabelClickCommand = null;

        boolean popupCheckOneLevelGet = false;
        ObservableBoolean PopupCheckOneLevelGet = null;
        MaterialFilterPopup popupGet = popup;
        boolean popupCheckTwoLevelGet = false;
        ObservableBoolean PopupCheckTwoLevelGet = null;
        boolean popupCheckThreeLevelGet = false;
        ObservableBoolean PopupCheckThreeLevelGet = null;
        boolean popupOffonBtnEnableGet = false;
        ObservableBoolean PopupOffonBtnEnableGet = null;


        // 0x3f covers all six bits. Each group below tests its own bit together with 0x30, so a
        // popup change or invalidateAll refreshes every group while an observable change refreshes
        // only its own; for example, dirtyFlags 0x4 matches only 0x34.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (popupGet != null) {
                    // Get value from getter
                    PopupCheckOneLevelGet = popupGet.getCheckOneLevel();
                }
                // Registering a null value drops the observer on the previous field, so a popup
                // without checkOneLevel stops notifications from the old one.
                updateRegistration(0, PopupCheckOneLevelGet);
            }


            // The click command is read only when the popup changed or everything is invalidated,
            // because it is not an observable.
            if (((dirtyFlags & 0x30L) != 0) && popupGet != null) {
                // Get value from getter
                itemLabelClickCommand = popupGet.getItemLabelClick();
            }


            if ((dirtyFlags & 0x32L) != 0) {
                if (popupGet != null) {
                    // Get value from getter
                    PopupOffonBtnEnableGet = popupGet.getOffonBtnEnable();
                }
                updateRegistration(1, PopupOffonBtnEnableGet);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (popupGet != null) {
                    // Get value from getter
                    PopupCheckTwoLevelGet = popupGet.getCheckTwoLevel();
                }
                updateRegistration(2, PopupCheckTwoLevelGet);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (popupGet != null) {
                    // Get value from getter
                    PopupCheckThreeLevelGet = popupGet.getCheckThreeLevel();
                }
                updateRegistration(3, PopupCheckThreeLevelGet);
            }


            // Values are read after registration; with a null popup or field they stay false,
            // which hides the matching level views.
            if (((dirtyFlags & 0x31L) != 0)) {
                // read popup.checkOneLevel.get()
                if (PopupCheckOneLevelGet != null) {
                    popupCheckOneLevelGet = PopupCheckOneLevelGet.get();
                }
            }

            if (((dirtyFlags & 0x34L) != 0)) {
                // read popup.checkTwoLevel.get()
                if (PopupCheckTwoLevelGet != null) {
                    popupCheckTwoLevelGet = PopupCheckTwoLevelGet.get();
                }
            }

            if (((dirtyFlags & 0x38L) != 0)) {
                // read popup.checkThreeLevel.get()
                if (PopupCheckThreeLevelGet != null) {
                    popupCheckThreeLevelGet = PopupCheckThreeLevelGet.get();
                }
            }

            if (((dirtyFlags & 0x32L) != 0)) {
                // read popup.offonBtnEnable.get()
                if (PopupOffonBtnEnableGet != null) {
                    popupOffonBtnEnableGet = PopupOffonBtnEnableGet.get();
                }
            }
        }

        // Check if anything needs to change
        if ((dirtyFlags & 0x31L) != 0) {
            // A level's label and its list share one visibility value.
            ViewAdapter.isVisible(this.checkOneLevelText, popupCheckOneLevelGet);
            ViewAdapter.isVisible(this.rv1, popupCheckOneLevelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapter.isVisible(this.checkTwoLevelText, popupCheckTwoLevelGet);
            ViewAdapter.isVisible(this.rv2, popupCheckTwoLevelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewAdapter.isVisible(this.checkThreeLevelText, popupCheckThreeLevelGet);
            ViewAdapter.isVisible(this.rv3, popupCheckThreeLevelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With no popup the value stays false, so the reset button is disabled.
            this.resetButton.setEnabled(popupOffonBtnEnableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both buttons receive the same command, each with its own string parameter.
            ViewAdapter.onClickParameterCommand(this.resetButton, itemLabelClickCommand, "FILTER_LABEL_RESET");
            ViewAdapter.onClickParameterCommand(this.selectButton, itemLabelClickCommand, "FILTER_LABEL_SELECT");
        }
    }
    // dirty flag: bits 0-3 observable fields, bit 4 popup, bit 5 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; the dropped bits are not needed, because 0x20 already
            // selects every group.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
