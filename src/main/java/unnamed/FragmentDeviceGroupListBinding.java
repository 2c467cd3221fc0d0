/*
 * Abstract data binding for a list screen layout that holds its root LinearLayout, a
 * PageRefreshLayout, a RecyclerView and the list view model. Every static inflate and bind
 * overload goes through the same layout resource id. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one. A concrete
 * subclass implements setVm and the binding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceGroupListViewModel;
import com.drake.brv.PageRefreshLayout;

public abstract class FragmentDeviceGroupListBinding extends ViewDataBinding {

    public final LinearLayout mRootLayout;

    public final PageRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;
    public FragmentDeviceGroupListViewModel vm;

    /**
     * localFieldId goes straight to ViewDataBinding, and the three views are stored as given.
     */
    public FragmentDeviceGroupListBinding(Object bindingComponent, View root, int localFieldId, LinearLayout rootLayout, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldId);
        this.mRootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentDeviceGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    public static FragmentDeviceGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceGroupListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentDeviceGroupListBinding) ViewDataBinding.inflateInternal(inflater, 2131558525, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentDeviceGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentDeviceGroupListBinding) ViewDataBinding.inflateInternal(inflater, 2131558525, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceGroupListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceGroupListBinding bind(View view, Object bindingComponent) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (FragmentDeviceGroupListBinding) ViewDataBinding.bind(bindingComponent, view, 2131558525);
    }

    public abstract void setVm(FragmentDeviceGroupListViewModel vm);

    /**
     * Returns the vm field, which stays null until something assigns it.
     */
    public FragmentDeviceGroupListViewModel getVm() {
        return this.vm;
    }
}
