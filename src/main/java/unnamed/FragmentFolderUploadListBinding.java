/*
 * Abstract data-binding holder for the folder upload list layout: it keeps the image view, refresh
 * layout, recycler view, toolbar and four text views, plus the bound view model. The bind and
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those bind or inflate a fixed layout id and cast the result to this type. Subclasses
 * must implement setVm.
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

import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderUploadListViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentFolderUploadListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView tvTitle;
    public final TextView tvUploadHere;
    public final PageRefreshLayout page;
    public final RecyclerView rv;
    public final Toolbar toolbar;
    public final TextView tvOpt;
    public final TextView tvCreateFolder;
    /**
     * getVm returns this field directly; nothing in this class assigns it, so it stays null until
     * it is set elsewhere.
     */
    public FragmentFolderUploadListViewModel vm;

    /**
     * The text views are assigned out of field order: textView goes to tvCreateFolder, textView2 to
     * tvOpt, textView3 to tvTitle and textView4 to tvUploadHere. Callers must pass them in
     * that order.
     */
    public FragmentFolderUploadListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView2, Toolbar toolbar2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // _localFieldCount is the number of observed-field slots the base binding tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.page = pageRefreshLayout;
        this.rv = recyclerView2;
        this.toolbar = toolbar2;
        this.tvCreateFolder = textView;
        this.tvOpt = textView2;
        this.tvTitle = textView3;
        this.tvUploadHere = textView4;
    }

    public static FragmentFolderUploadListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag passed through to inflateInternal along with the parent
     * viewGroup.
     */
    public static FragmentFolderUploadListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setVm(FragmentFolderUploadListViewModel fragmentFolderUploadListViewModel);

    public FragmentFolderUploadListViewModel getVm() {
        return this.vm;
    }

    @Deprecated
    public static FragmentFolderUploadListBinding bind(View view, Object _bindingComponent) {
        // Binds a view that is already inflated, using the layout id, and casts the framework's
        // generic binding to this type.
        return (FragmentFolderUploadListBinding) bind(_bindingComponent, view, 2131558530);
    }

    @Deprecated
    public static FragmentFolderUploadListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object _bindingComponent) {
        return (FragmentFolderUploadListBinding) ViewDataBinding.inflateInternal(inflater, 2131558530, viewGroup, z, _bindingComponent);
    }

    public static FragmentFolderUploadListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFolderUploadListBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // With a null parent and attach false, the layout is inflated without a parent and is not
        // attached to any view.
        return (FragmentFolderUploadListBinding) ViewDataBinding.inflateInternal(inflater, 2131558530, null, false, _bindingComponent);
    }
}
