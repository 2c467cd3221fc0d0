/*
 * Abstract data binding for a device group list with a FrameLayout root and two variables, a
 * check-mode flag and the group list response. Subclasses implement the setters, and the getters
 * return the public fields directly. Each static factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which inflates or binds with one
 * fixed constant.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse;
import androidx.databinding.DataBindingUtil;

public abstract class CmsDeviceGroupListBinding extends ViewDataBinding {
    public final FrameLayout root;


    public ObservableBoolean2 mCheckMode;

    public CmsDeviceGroupListResponse mDeviceGroupList;

    public CmsDeviceGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public abstract void setCheckMode(ObservableBoolean2 checkMode);

    public ObservableBoolean2 getCheckMode() {
        return mCheckMode;
    }

    /**
     * Named setM, but it sets the group list, which getM reads back from mDeviceGroupList.
     */
    public abstract void setM(CmsDeviceGroupListResponse deviceGroupList);

    public CmsDeviceGroupListResponse getM() {
        return mDeviceGroupList;
    }

    public static CmsDeviceGroupListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmsDeviceGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmsDeviceGroupListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmsDeviceGroupListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // All three deprecated methods use the same constant identifier, so changing it in one
        // place alone would make inflate and bind disagree.
        return (CmsDeviceGroupListBinding)ViewDataBinding.inflateInternal(inflater, 2131558593, root, attachToRoot, component);
    }

    @Deprecated
    public static CmsDeviceGroupListBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed and attachToRoot is false, so the caller must add the returned root
        // view itself.
        return (CmsDeviceGroupListBinding)ViewDataBinding.inflateInternal(inflater, 2131558593, null, false, component);
    }

    @Deprecated
    public static CmsDeviceGroupListBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding returned for the view is of another
        // type.
        return (CmsDeviceGroupListBinding)bind(component, view, 2131558593);
    }
}
