/*
 * Abstract binding for the fragment_device_list layout: it stores the layout's views and the view
 * model, and a concrete subclass supplies setVm. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those ask ViewDataBinding to inflate or bind that layout and cast the result to this type.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentDeviceListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm and read back by getVm; it is null until assigned.
     */
    public com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceListViewModel mVm;

    public final com.galmelix.cmsmobile.wight.CmsDropChooseAllView cmsChooseAll;

    public final com.galmelix.cmsmobile.wight.CmsDropChooseGroupView dropChooseGroup;

    public final com.galmelix.cmsmobile.wight.CmsDropChooseOrgView dropChooseOrg;

    public final com.galmelix.cmsmobile.wight.CmsDropChooseProgramView dropChooseProgram;

    public final com.galmelix.cmsmobile.wight.CmsDropChooseView dropChooseFirst;

    public final com.galmelix.cmsmobile.wight.CmsDropChooseView dropChooseSecond;

    public final com.galmelix.cmsmobile.wight.CmsDropChooseView dropChooseThird;

    public final com.drake.brv.PageRefreshLayout page;

    public final android.widget.LinearLayout contentLayout;

    public final androidx.recyclerview.widget.RecyclerView rv;

    public final android.widget.TextView tvChooseAll;

    public final View viewBottom;

    public final View dividerBottom;

    /**
     * Receives views already located by the subclass; _localFieldCount goes to ViewDataBinding as
     * the number of observable fields the subclass tracks.
     */
    public FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.galmelix.cmsmobile.wight.CmsDropChooseAllView cmsChooseAll
            , com.galmelix.cmsmobile.wight.CmsDropChooseGroupView dropChooseGroup
            , com.galmelix.cmsmobile.wight.CmsDropChooseOrgView dropChooseOrg
            , com.galmelix.cmsmobile.wight.CmsDropChooseProgramView dropChooseProgram
            , com.galmelix.cmsmobile.wight.CmsDropChooseView dropChooseFirst
            , com.galmelix.cmsmobile.wight.CmsDropChooseView dropChooseSecond
            , com.galmelix.cmsmobile.wight.CmsDropChooseView dropChooseThird
            , com.drake.brv.PageRefreshLayout page
            , android.widget.LinearLayout contentLayout
            , androidx.recyclerview.widget.RecyclerView rv
            , android.widget.TextView tvChooseAll
            , View viewBottom
            , View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmsChooseAll = cmsChooseAll;
        this.dropChooseGroup = dropChooseGroup;
        this.dropChooseOrg = dropChooseOrg;
        this.dropChooseProgram = dropChooseProgram;
        this.dropChooseFirst = dropChooseFirst;
        this.dropChooseSecond = dropChooseSecond;
        this.dropChooseThird = dropChooseThird;
        this.page = page;
        this.contentLayout = contentLayout;
        this.rv = rv;
        this.tvChooseAll = tvChooseAll;
        this.viewBottom = viewBottom;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Marked nullable, so implementations must accept a null view model.
     */
    public abstract void setVm(@androidx.annotation.Nullable com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceListViewModel Vm);

    @androidx.annotation.Nullable
    public com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceListViewModel getVm() {
        return mVm;
    }

    @androidx.annotation.NonNull
    public static FragmentDeviceListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and reaches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentDeviceListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The resulting view is not attached to any parent, because the two-argument overload
        // passes a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentDeviceListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout resource is fixed here, and the returned binding is cast to this abstract
        // type.
        return (FragmentDeviceListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmelix.cmsmobile.R.layout.fragment_device_list, root, attachToRoot, component);
    }



    @Deprecated
    public static FragmentDeviceListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and attachToRoot false inflate the view standalone, leaving the caller to
        // add it to a parent.
        return (FragmentDeviceListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galmelix.cmsmobile.R.layout.fragment_device_list, null, false, component);
    }



    @Deprecated
    public static FragmentDeviceListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The component comes first in ViewDataBinding.bind, and the layout id comes last.
        return (FragmentDeviceListBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.galmelix.cmsmobile.R.layout.fragment_device_list);
    }

}
