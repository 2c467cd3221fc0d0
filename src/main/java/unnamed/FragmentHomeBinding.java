/*
 * Abstract data-binding holder for a screen with a toolbar, scan icon, search text, paging refresh
 * layout and list, plus a slot for its view model. Callers get an instance from the static inflate
 * or bind methods, which all end in ViewDataBinding calls carrying one fixed layout id. A subclass
 * supplies setVm, while getVm reads back the viewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.FragmentHomeViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentHomeBinding extends ViewDataBinding  {

    public final ImageView ivScan;

    public final PageRefreshLayout page;

    public final RecyclerView rv;

    public final Toolbar toolbar;

    public final TextView tvSearch;

    /**
     * Public and non-final, so it holds whatever was last assigned; getVm just returns it, and it
     * is null until something sets it.
     */
    public FragmentHomeViewModel viewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivScan, PageRefreshLayout page, RecyclerView rv, Toolbar toolbar, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScan = ivScan;
        this.page = page;
        this.rv = rv;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    public abstract void setVm(FragmentHomeViewModel vm);

    public FragmentHomeViewModel getVm() {
        return this.viewModel;
    }

    /**
     * Overloads without a component delegate using the default from DataBindingUtil.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment by going through the component overload further
     * down.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Final step for the parented overloads: attachToRoot true adds the inflated view to root,
     * while false only uses root during inflation.
     */
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one, using the
     * default component.
     */
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(View view, Object component) {
        return (FragmentHomeBinding) bind(component, view, 2131558532);
    }
}
