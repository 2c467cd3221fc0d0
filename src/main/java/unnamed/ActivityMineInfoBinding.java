/*
 * Abstract data binding for a layout with one RecyclerView and a view-model variable. Subclasses
 * implement setVm, while getVm returns the public vm field, which stays null until something
 * assigns it. All inflate and bind overloads reach ViewDataBinding with one fixed layout id, using
 * either DataBindingUtil's default binding component or one the caller supplies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.ActivityMineInfoViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityMineInfoBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ActivityMineInfoViewModel vm;

    public ActivityMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(ActivityMineInfoViewModel vm);

    public ActivityMineInfoViewModel getVm() {
        return vm;
    }

    public static ActivityMineInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default, so they build the binding
        // the same way as the overloads that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMineInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558453, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityMineInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineInfoBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent and attachToRoot false, the root view comes back unattached and its
        // layout params are not resolved against a parent.
        return (ActivityMineInfoBinding) ViewDataBinding.inflateInternal(inflater, 2131558453, null, false,
                bindingComponent);
    }

    public static ActivityMineInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineInfoBinding bind(View view,
            Object bindingComponent) {
        // Wraps a view already inflated from that same layout id instead of inflating a new one.
        return (ActivityMineInfoBinding) ViewDataBinding.bind(bindingComponent, view,
                2131558453);
    }
}
