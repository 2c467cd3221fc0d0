/*
 * Concrete data binding for the system notice popup: it mirrors a SystemNoticePopup's title, read
 * mode, click command and sign flag onto a text view, the agree layout and a sign-dependent image.
 * Changes are recorded in dirtyFlags under a lock: 0x1 means the sign observable changed, 0x2 that
 * the popup was replaced and 0x4 a full invalidation. setPopup and invalidateAll set these bits
 * and request a rebind, and onChangePopupSign sets the sign bit. executeBindings later takes and
 * clears the flags and refreshes only the views whose inputs are dirty. The sign ObservableBoolean
 * is registered as local field 0, so its changes return through onFieldChange.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse;
import com.galmelix.cmsmobile.ui.dialog.SystemNoticePopup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.galmelix.cmsmobile.R;

public class SystemNoticePopupBinding extends SystemNoticePopupBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views without binding expressions are mapped to fixed slots 4 to 8 of the nine-slot
        // bindings array; slots 0 to 3 are the tagged views wired in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 4);
        sViewsWithIds.put(com.luck.picture.lib.R.id.image, 5);
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.tv_content, 6);
        sViewsWithIds.put(R.id.signLayout, 7);
        sViewsWithIds.put(R.id.tv_system_web_view_sign, 8);
    }

    public SystemNoticePopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SystemNoticePopupBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // One local observable field, id 0, is reserved for popup.sign.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (NestedScrollView) bindings[4]
                , (LinearLayout) bindings[7]
                , (WebView) bindings[6]
                , (TextView) bindings[8]
        );
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views.
        this.rootLayout.setTag(null);
        this.agreeLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only field id 0 marks the sign dirty; returning false for other ids means no rebind follows
     * from them.
     */
    private boolean onChangePopupSign(ObservableBoolean Sign, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the popup variable's id, the same id setPopup passes to notifyPropertyChanged; any
        // other id reports the variable as not set.
        if (6 == variableId) {
            setPopup((SystemNoticePopup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 falls inside both masks that executeBindings tests, 0x6
            // and 0x7, so every view refreshes.
            dirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePopupSign((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so changes made while binding runs set new bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean popupSign = null;
        String popupResponseTitle = null;
        BindingCommand<Object> popupItemAgreeUserCoordinationClick = null;
        boolean popupSignGetReadMode = false;
        SystemNoticePopup popup = mPopup;
        Drawable popupSignDrawable = null;
        CmsSystemNoticeResponse popupResponse = null;


        // Example: after setPopup alone (0x2) both blocks run; after only a sign change (0x1) just
        // the 0x7 work runs, leaving the title, click command and visibility untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {


                if (popup != null) {
                    // read popup.response
                    popupResponse = popup.getResponse();
                    // read popup.itemAgreeUserCoordinationClick
                    popupItemAgreeUserCoordinationClick = popup.getItemAgreeUserCoordinationClick();
                    // read popup.readMode
                    popupSignGetReadMode = popup.getReadMode();
                }


                if (popupResponse != null) {
                    // read popup.response.title
                    popupResponseTitle = popupResponse.getTitle();
                }
                // read !popup.readMode
                popupSignGetReadMode = !popupSignGetReadMode;
            }
            // read popup.sign
            if (popup != null) {
                popupSign = popup.getSign();
            }
            // Re-points field 0 at the current popup's sign, so a replaced popup's flag is
            // observed from now on.
            updateRegistration(0, popupSign);

            boolean popupSignGet = false;
            // A null popup or sign leaves popupSignGet false, which selects shape_rect_background
            // rather than shape_rect_gou.
            if (popupSign != null) {
                // read popup.sign.get()
                popupSignGet = popupSign.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Records which branch of the sign conditional was taken, only in the local
                // snapshot.
                dirtyFlags |= popupSignGet ? 0x10L : 0x8L;
            }

            // read popup.sign.get() ? shape_rect_gou : shape_rect_background
            popupSignDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), popupSignGet ? com.galmelix.school_bu.common_work.R.drawable.shape_rect_gou : com.galmelix.school_bu.common_work.R.drawable.shape_rect_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // isVisible gets true when popup is null or not in read mode, because readMode was
            // inverted above.
            ViewAdapter.isVisible(agreeLayout, popupSignGetReadMode);
            TextViewBindingAdapter.setText(this.textView, popupResponseTitle);
            ViewAdapter.onClickCommand(this.imageView, popupItemAgreeUserCoordinationClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, popupSignDrawable);
        }
    }

    @Override
    public void setPopup(@Nullable SystemNoticePopup Popup) {
        this.mPopup = Popup;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
