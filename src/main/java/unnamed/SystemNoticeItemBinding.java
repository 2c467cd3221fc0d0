/*
 * Abstract data binding for a notice row layout holding a ConstraintLayout, an image and a divider
 * view, plus a model variable. Subclasses implement setM, and getM returns the public model field,
 * which stays null until something assigns it. Each inflate and bind overload ends in
 * ViewDataBinding with the same fixed layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.ui.fragment.model.SystemNoticeItemModel;
import androidx.databinding.DataBindingUtil;

public abstract class SystemNoticeItemBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView image;
    public final ConstraintLayout layout;
    public SystemNoticeItemModel model;

    public SystemNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout2, ImageView image2, View divider2) {
        // The three views come from the caller and are kept as final fields; the local field count
        // goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout2;
        this.image = image2;
        this.divider = divider2;
    }

    public abstract void setM(SystemNoticeItemModel systemNoticeItemModel);

    public SystemNoticeItemModel getM() {
        return this.model;
    }

    /**
     * Overloads without a component use the default from DataBindingUtil.
     */
    public static SystemNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SystemNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558632, root, attachToRoot, bindingComponent);
    }

    public static SystemNoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemNoticeItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is not attached
        // anywhere and the caller must add it.
        return (SystemNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558632, null, false, bindingComponent);
    }

    public static SystemNoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemNoticeItemBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view from that same layout instead of inflating a new one.
        return (SystemNoticeItemBinding) ViewDataBinding.bind(bindingComponent, view, 2131558632);
    }
}
