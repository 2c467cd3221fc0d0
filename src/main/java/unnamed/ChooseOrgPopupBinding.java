/*
 * Connects the etSearch text box two ways to the popup's keyWordStr LiveData. Typing goes through
 * keyWordWatcher into the LiveData. LiveData changes or a new popup set dirty bits and request a
 * rebind. executeBindings then takes a snapshot of those bits, observes the current LiveData and
 * writes its value into the text box. Every read and write of mDirtyFlags holds the instance lock,
 * because changes can arrive from other threads while a binding pass runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.ChooseOrgPopup;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ChooseOrgPopupBinding extends ChooseOrgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The views are mapped into the four-slot bindings array: slot 0 is the root, slot 1 is
        // etSearch, and these two entries put refresh_layout in slot 2 and recycler_view in slot
        // 3.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // Inverse Binding Event Handlers
    public InverseBindingListener keyWordWatcher = new InverseBindingListener() {
        // Runs on each text change once setTextWatcher has attached this listener. It copies the
        // current text into popup.keyWordStr and does nothing when the popup or its LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of popup.keyWordStr.getValue()
            //         is popup.keyWordStr.setValue((java.lang.String) callbackArg_0)
            String popupKeyWordStrGetValue = TextViewBindingAdapter.getTextString(etSearch);
            // popup.keyWordStr != null
            boolean popupKeyWordStrJavaLangObjectNull = false;
            // popup != null
            boolean popupJavaLangObjectNull = false;
            // popup
            ChooseOrgPopup popup = mPopup;
            // popup.keyWordStr
            NonNullStringLiveData popupKeyWordStr = null;


            popupJavaLangObjectNull = (popup) != (null);
            if (popupJavaLangObjectNull) {


                popupKeyWordStr = popup.getKeyWordStr();

                popupKeyWordStrJavaLangObjectNull = (popupKeyWordStr) != (null);
                if (popupKeyWordStrJavaLangObjectNull) {

                    // The write makes the observed LiveData fire, which causes a rebind that
                    // pushes the same text back. TextViewBindingAdapter.setText skips text whose
                    // contents match the current text, so this does not loop.
                    popupKeyWordStr.setValue((((popupKeyWordStrGetValue))));
                }
            }
        }
    };
    /**
     * Bit 0x1 means the keyWordStr value changed, 0x2 means the popup was replaced, and 0x4 means
     * a full invalidation. The field starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ChooseOrgPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the tagged views and the ids listed in sViewsWithIds and fills the
        // four slots that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChooseOrgPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which is used for the
        // keyWordStr LiveData.
        super(bindingComponent, root, 1
                , (ClearEditText) bindings[1]
                , (PageRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // The tags that mapBindings used to locate bound views are cleared once the views are
        // found.
        this.etSearch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 still passes the 0x7 mask, so all text work is redone, and it is
            // the only bit that attaches the text watcher.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled, the same id passed to notifyPropertyChanged for popup;
        // any other id returns false to signal the variable was not set here.
        if (6 == variableId) {
            setPopup((com.galmelix.cmsmobile.ui.dialog.ChooseOrgPopup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopup(@Nullable com.galmelix.cmsmobile.ui.dialog.ChooseOrgPopup Popup) {

        this.mPopup = Popup;
        synchronized (this) {
            // Marks the popup as replaced, so the next pass reads keyWordStr from the new popup
            // and moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot that executeBindings registers the keyWordStr LiveData
                // in.
                return onChangePopupKeyWordStr((NonNullStringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangePopupKeyWordStr(NonNullStringLiveData PopupKeyWordStr, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observed value itself changed; returning true tells the base
            // class the change matters and a rebind should follow.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field popup
        ChooseOrgPopup Popup = mPopup;
        // field popup.keyWordStr
        NonNullStringLiveData PopupKeyWordStr = null;
        // popup.keyWordStr != null
        boolean PopupKeyWordStrJavaLangObjectNull = false;
        // popup != null
        boolean PopupJavaLangObjectNull = false;
        // popup.keyWordStr.getValue()
        String PopupKeyWordStrGetValue = null;

        // Any of the three bits makes the text be recomputed. For example, a popup swap alone
        // (0x2) gives 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            PopupJavaLangObjectNull = (Popup) != (null);
            if (PopupJavaLangObjectNull) {


                PopupKeyWordStr = Popup.getKeyWordStr();
            }
            // Observation moves to the current LiveData, or is dropped when it is null, so an old
            // popup's keyword no longer updates this view.
            updateLiveDataRegistration(0, PopupKeyWordStr);

            PopupKeyWordStrJavaLangObjectNull = (PopupKeyWordStr) != (null);
            if (PopupKeyWordStrJavaLangObjectNull) {


                PopupKeyWordStrGetValue = PopupKeyWordStr.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when the popup or its LiveData is missing.
            TextViewBindingAdapter.setText(this.etSearch, PopupKeyWordStrGetValue);
        }
        // Only a full invalidation attaches keyWordWatcher, so the listener is set once after
        // construction rather than on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, keyWordWatcher);
        }
    }
}
