/*
 * Declares a data-binding class for one layout that exposes a RecyclerView and a view-model slot.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses supply setVm, which is where the vm
 * field has to be assigned; getVm only reads it back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailStatusViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentDeviceDetailStatusBinding extends ViewDataBinding {
     /**
      * Final reference assigned once in the constructor from the view handed in by the subclass.
      */
     public final RecyclerView recyclerView;

    /**
     * Stays null until a subclass's setVm stores a value, because nothing in this class writes it.
     */
    public FragmentDeviceDetailStatusViewModel vm;

    public abstract void setVm(@Nullable FragmentDeviceDetailStatusViewModel vm);

    @Nullable
    public FragmentDeviceDetailStatusViewModel getVm() {
        return this.vm;
    }


    public FragmentDeviceDetailStatusBinding(Object bindingComponent, View root,
         int localFieldCount,
         RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
         this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false gives a detached root that the caller must add
        // to a view hierarchy itself.
        return (FragmentDeviceDetailStatusBinding)ViewDataBinding.inflateInternal(inflater, 2131558524, (ViewGroup)null, false, component);
    }

    @NonNull
    public static FragmentDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentDeviceDetailStatusBinding)ViewDataBinding.inflateInternal(inflater, 2131558524, parent, attachToParent, component);
    }

    @Nullable
    public static FragmentDeviceDetailStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDeviceDetailStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses an existing view instead of inflating one; the cast assumes that view was inflated
        // from the same layout id.
        return (FragmentDeviceDetailStatusBinding)ViewDataBinding.bind(component, view, 2131558524);
    }
}
