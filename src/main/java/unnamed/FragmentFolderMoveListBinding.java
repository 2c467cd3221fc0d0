/*
 * Binds a layout's views for a folder-move list screen. It keeps final references to the inflated
 * views and a view model field, and offers static factories that either inflate the layout or bind
 * an existing view. Each short overload passes DataBindingUtil's default component to the matching
 * deprecated overload, which calls ViewDataBinding with this binding's layout id. The concrete
 * subclass supplies setVm.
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

import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderMoveListViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentFolderMoveListBinding extends ViewDataBinding  {
    /**
     * getVm returns whatever the subclass's setVm implementation stores here, since this class
     * never assigns it itself.
     */
    public FragmentFolderMoveListViewModel vm;
    public final ImageView actionView;
    public final PageRefreshLayout page;
    public final RecyclerView rv;
    public final Toolbar toolBar;
    public final TextView tvCreateFolder;
    public final TextView tvMoveHere;
    public final TextView tvOpt;
    public final TextView tvTitle;

    /**
     * The view arguments are supplied by the subclass once the layout is inflated; the binding
     * component, root and local field count go unchanged to ViewDataBinding.
     */
    public FragmentFolderMoveListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionView, PageRefreshLayout page, RecyclerView rv, Toolbar toolBar, TextView tvCreateFolder, TextView tvMoveHere, TextView tvOpt, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.page = page;
        this.rv = rv;
        this.toolBar = toolBar;
        this.tvCreateFolder = tvCreateFolder;
        this.tvMoveHere = tvMoveHere;
        this.tvOpt = tvOpt;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(FragmentFolderMoveListViewModel newViewModel);

    public FragmentFolderMoveListViewModel getVm() {
        return vm;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    public static FragmentFolderMoveListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static FragmentFolderMoveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this for a view already inflated from this layout, such as a fragment's view, instead of
     * inflating again.
     */
    public static FragmentFolderMoveListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // 2131558529 is the layout resource id of this binding
    @Deprecated
    public static FragmentFolderMoveListBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding made for this layout id being a
        // FragmentFolderMoveListBinding.
        return (FragmentFolderMoveListBinding) ViewDataBinding.inflateInternal(inflater, 2131558529, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentFolderMoveListBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        return (FragmentFolderMoveListBinding) ViewDataBinding.inflateInternal(inflater, 2131558529, null, false, component);
    }

    @Deprecated
    public static FragmentFolderMoveListBinding bind(View view, Object component) {
        // ViewDataBinding.bind takes the component first, then the view, then the layout id, which
        // differs from the argument order of inflateInternal above.
        return (FragmentFolderMoveListBinding) ViewDataBinding.bind(component, view, 2131558529);
    }
}
