/*
 * Abstract binding for a layout whose root is a LinearLayout, exposing that root and a detail-list
 * bean as its variable. Every static method resolves to one layout resource id and either binds an
 * existing view or inflates a new one, casting the library's result to this type. setM is left to
 * the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.data.other.DeviceDetailListBean;
import androidx.databinding.DataBindingUtil;

public abstract class DeviceDetailBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    /**
     * Holds the bean last stored by the subclass's setM; getM reads it directly.
     */
    public DeviceDetailListBean detailList;

    public DeviceDetailBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Overloads without a component fall back to the default component from
     * DataBindingUtil.
     */
    public static DeviceDetailBinding bind(View view) {
        return DeviceDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DeviceDetailBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public DeviceDetailListBean getM() {
        return this.detailList;
    }

    @Deprecated
    public static DeviceDetailBinding bind(View view, Object component) {
        // Casts the library's result to this type, using the same layout id as every inflate
        // overload.
        return (DeviceDetailBinding) ViewDataBinding.bind(component, view, 2131558592);
    }

    @Deprecated
    public static DeviceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (DeviceDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558592, parent, attachToParent, component);
    }

    public static DeviceDetailBinding inflate(LayoutInflater inflater) {
        return DeviceDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root comes back detached and
        // without layout params from a parent.
        return (DeviceDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558592, null, false, component);
    }

    public abstract void setM(DeviceDetailListBean detailList);
}
