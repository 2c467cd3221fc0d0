/*
 * Abstract data-binding base for the popup_more_operate_bottom layout. It holds the moreIcon and
 * recyclerView views and the bindable popup variable. Static inflate and bind overloads delegate
 * to ViewDataBinding, which creates the concrete subclass for that layout. The shorter overloads
 * fill in DataBindingUtil's default component, while the component-taking ones are deprecated.
 * Callers get a binding from one of these factories and then hand it a popup through setPopup,
 * which the subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.ui.dialog.MoreOperateBottomPopup;
import androidx.databinding.DataBindingUtil;

public abstract class MoreOperateBottomPopupBinding extends ViewDataBinding {

    @Bindable
    public MoreOperateBottomPopup mPopup;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final RecyclerView recyclerView;

    public MoreOperateBottomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView moreIcon, RecyclerView recyclerView
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIcon = moreIcon;
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass stores the popup in mPopup and schedules a rebind.
     */
    public abstract void setPopup(@Nullable MoreOperateBottomPopup Popup);
    @Nullable
    public MoreOperateBottomPopup getPopup() {
        return mPopup;
    }

    @NonNull
    public static MoreOperateBottomPopupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreOperateBottomPopupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<MoreOperateBottomPopupBinding>inflateInternal(inflater, com.galmelix.cmsmobile.R.layout.popup_more_operate_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static MoreOperateBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreOperateBottomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the inflated view is returned detached.
        return ViewDataBinding.<MoreOperateBottomPopupBinding>inflateInternal(inflater, com.galmelix.cmsmobile.R.layout.popup_more_operate_bottom, null, false, component);
    }
    public static MoreOperateBottomPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MoreOperateBottomPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one.
        return (MoreOperateBottomPopupBinding) ViewDataBinding.bind(component, view, com.galmelix.cmsmobile.R.layout.popup_more_operate_bottom);
    }
}
