/*
 * Data-binding holder for a layout made of a FrameLayout, an ImageView and a TextView, plus a
 * model field. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call ViewDataBinding
 * and cast the result, and a concrete subclass must supply setM.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DeviceGroupItemBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final ImageView image;
    public final TextView text;


    /**
     * Nothing in this class assigns it, so getM returns null until other code sets it.
     */
    public DeviceGroupItemModel mItem;

    public DeviceGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout root, ImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.text = text;
    }

    public abstract void setM(DeviceGroupItemModel item);

    public DeviceGroupItemModel getM() {
        return mItem;
    }

    public static DeviceGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes the constant id produces this binding class; all three deprecated
        // overloads pass the same constant.
        return (DeviceGroupItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558605, root, attachToRoot, component);
    }

    @Deprecated
    public static DeviceGroupItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a view tree attached to no parent.
        return (DeviceGroupItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558605, null, false, component);
    }

    @Deprecated
    public static DeviceGroupItemBinding bind(View view, Object component) {
        return (DeviceGroupItemBinding)bind(component, view, 2131558605);
    }
}
