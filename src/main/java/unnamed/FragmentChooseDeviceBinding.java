/*
 * Abstract data-binding class for the choose-device screen layout. It holds final references to
 * the layout's views: drop-down choosers, the search box, the list with its paging refresh layout,
 * the toolbar and the text views. It also holds the screen view model, which a generated subclass
 * stores through setVm. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.FragmentChooseDeviceViewModel;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.galmelix.cmsmobile.wight.CmsDropChooseAllView;
import com.galmelix.cmsmobile.wight.CmsDropChooseGroupMultiSelectView;
import com.galmelix.cmsmobile.wight.CmsDropChooseOrgView;
import com.galmelix.cmsmobile.wight.CmsDropChooseProgramView;
import com.galmelix.cmsmobile.wight.CmsDropChooseView;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the choose-device screen; subclasses implement setVm and keep viewModel current.
 */
public abstract class FragmentChooseDeviceBinding extends ViewDataBinding {
    public final CmsDropChooseAllView allDropView;
    public final CmsDropChooseGroupMultiSelectView groupDropView;
    public final CmsDropChooseOrgView orgDropView;
    public final CmsDropChooseProgramView programDropView;
    /**
     * Not final, unlike the view fields, because setVm in the subclass replaces it; getVm only
     * reads it back.
     */
    public FragmentChooseDeviceViewModel viewModel;
    public final CmsDropChooseView dropView1;
    public final CmsDropChooseView dropView2;
    public final CmsDropChooseView dropView3;
    public final ImageView imageView;
    public final PageRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final CardView cardContainer;
    public final ClearEditText searchInput;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    public FragmentChooseDeviceBinding(Object obj, View view, int i, CardView cardView, CmsDropChooseAllView cmsDropChooseAllView, CmsDropChooseGroupMultiSelectView cmsDropChooseGroupMultiSelectView, CmsDropChooseOrgView cmsDropChooseOrgView, CmsDropChooseProgramView cmsDropChooseProgramView, CmsDropChooseView cmsDropChooseView, CmsDropChooseView cmsDropChooseView2, CmsDropChooseView cmsDropChooseView3, ClearEditText clearEditText, ImageView imageView, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3) {
        // The int argument is the number of observable fields the binding watches, as
        // ViewDataBinding expects.
        super(obj, view, i);
        this.cardContainer = cardView;
        this.allDropView = cmsDropChooseAllView;
        this.groupDropView = cmsDropChooseGroupMultiSelectView;
        this.orgDropView = cmsDropChooseOrgView;
        this.programDropView = cmsDropChooseProgramView;
        this.dropView1 = cmsDropChooseView;
        this.dropView2 = cmsDropChooseView2;
        this.dropView3 = cmsDropChooseView3;
        this.searchInput = clearEditText;
        this.imageView = imageView;
        this.refreshLayout = pageRefreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Inflates without a parent and uses the default binding component.
     */
    public static FragmentChooseDeviceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean says whether the inflated root is attached to the given parent, as with
     * LayoutInflater.inflate.
     */
    public static FragmentChooseDeviceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public FragmentChooseDeviceViewModel getVm() {
        return this.viewModel;
    }

    /**
     * Subclasses store the model in viewModel and schedule a rebind so the views reflect it.
     */
    public abstract void setVm(FragmentChooseDeviceViewModel fragmentChooseDeviceViewModel);

    @Deprecated
    public static FragmentChooseDeviceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The numeric argument is the layout resource id that inflateInternal inflates and binds.
        return (FragmentChooseDeviceBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558508, viewGroup, z, obj);
    }

    @Deprecated
    public static FragmentChooseDeviceBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentChooseDeviceBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558508, null, false, obj);
    }

    @Deprecated
    public static FragmentChooseDeviceBinding bind(View view, Object obj) {
        // Binds an already inflated view, checking it against the same layout id used by inflate.
        return (FragmentChooseDeviceBinding) ViewDataBinding.bind(obj, view, 2131558508);
    }

    /**
     * Uses the default component, so it matches the component-free inflate overloads.
     */
    public static FragmentChooseDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
