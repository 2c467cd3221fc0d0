/*
 * Generated data binding that shows a popup's image and title in a bottom layout. setPopup or
 * setVariable stores the popup, and bits in mDirtyFlags record what changed. executeBindings then
 * reads the popup's url, placeholder and title observables, subscribes to them, and pushes their
 * values into the image and text views. The observable callbacks come back through onFieldChange,
 * so a later change to url or title rebinds only the view that shows it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class MoreOperateBottomBinding extends MoreOperateBottomPopupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 3 and 4 go to the
     * superclass's image and list views, while untagged slots 0 to 2 are bound here.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding component index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362358, 3);
        sViewsWithIds.put(2131362653, 4);
    }

    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    /**
     * Bit 0x1 marks a url change, 0x2 a title change, 0x4 a new popup and 0x8 a full invalidation;
     * it starts as all ones until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public MoreOperateBottomBinding(@androidx.annotation.NonNull DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 5 is the number of component slots, indices 0 through 4.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private MoreOperateBottomBinding(final DataBindingComponent bindings, final View root,
                                     final Object[] bindingComponents) {
        // 2 is the count of observable slots, matching registration ids 0 (url) and 1 (title) used
        // in executeBindings.
        super(bindings, root, 2, (android.widget.ImageView) bindingComponents[3]
                , (androidx.recyclerview.widget.RecyclerView) bindingComponents[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindingComponents[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindingComponents[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass with both branches enabled, so the views are bound even before a
        // popup is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 lies inside both masks 0xd and 0xe, so the next pass
            // rebinds the image and the text.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6, the popup variable, is accepted; any other id leaves state untouched and
        // returns false.
        if (6 == variableId) {
            setPopup((com.galmelix.cmsmobile.ui.dialog.MoreOperateBottomPopup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopup(@androidx.annotation.Nullable com.galmelix.cmsmobile.ui.dialog.MoreOperateBottomPopup Popup) {
        this.mPopup = Popup;
        synchronized (this) {
            // 0x4 is in both masks, so a new popup refreshes the image and text and re-subscribes
            // to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is the popup's url and 1 its title; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePopupUrl((com.galmelix.baselibrary.base.callback.databind.StringObservableField) object, fieldId);
            case 1:
                return onChangePopupTitle((com.galmelix.baselibrary.base.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangePopupUrl(com.galmelix.baselibrary.base.callback.databind.StringObservableField PopupUrl, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the url dirty; returning true lets
        // the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePopupTitle(com.galmelix.baselibrary.base.callback.databind.StringObservableField PopupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galmelix.baselibrary.base.callback.databind.StringObservableField popupUrl = null;
        java.lang.String popupUrlGet = null;
        int popupUrlPlaceholderHeadRes = 0;
        java.lang.String popupTitleGet = null;
        com.galmelix.cmsmobile.ui.dialog.MoreOperateBottomPopup popup = mPopup;
        com.galmelix.baselibrary.base.callback.databind.StringObservableField popupTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers url, popup and full invalidation but not title; for example, a title-only
            // change gives 0x2 & 0xd = 0, so the image is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (popup != null) {
                        // read popup.url
                        popupUrl = popup.getUrl();
                        // read popup.placeholderHeadRes
                        popupUrlPlaceholderHeadRes = popup.getPlaceholderHeadRes();
                    }


                    // Registration runs even when popupUrl is null, which drops the listener left
                    // from an earlier popup.
                    updateRegistration(0, popupUrl);


                    if (popupUrl != null) {
                        // read popup.url.get()
                        popupUrlGet = popupUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (popup != null) {
                        // read popup.title
                        popupTitle = popup.getTitle();
                    }


                    updateRegistration(1, popupTitle);


                    if (popupTitle != null) {
                        // read popup.title.get()
                        popupTitleGet = popupTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no popup this passes a null url and placeholder 0.
            com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, popupUrlGet, popupUrlPlaceholderHeadRes, true, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title, from a missing popup or observable, clears the text.
            this.mboundView2.setText(popupTitleGet);
        }
    }
}
