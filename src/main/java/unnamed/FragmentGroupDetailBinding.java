/*
 * Base binding for the fragment_group_detail layout. It holds the layout's three buttons, two
 * linear layouts, recycler view, two text views and the view model, and leaves setVm to the
 * concrete binding. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. They use the default binding component unless one
 * is passed in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentGroupDetailViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
    public final Button btnDelete;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final Button btnEdit;
    public final LinearLayout llOrg;
    public final TextView subtitleText;
    public final Button btnSave;
    public final TextView titleText;
    public FragmentGroupDetailViewModel vm;

    public abstract void setVm(FragmentGroupDetailViewModel vm);

    public FragmentGroupDetailViewModel getVm() {
        return this.vm;
    }

    /**
     * Arguments map by position: the first button becomes btnDelete, the second btnEdit, the third
     * btnSave, and the top layout becomes llOrg.
     */
    public FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton2, Button secondButton2, Button thirdButton2, LinearLayout topLayout2, LinearLayout bottomLayout2, RecyclerView recyclerView2, TextView titleText2, TextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = firstButton2;
        this.btnEdit = secondButton2;
        this.btnSave = thirdButton2;
        this.llOrg = topLayout2;
        this.bottomLayout = bottomLayout2;
        this.recyclerView = recyclerView2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }

    public static FragmentGroupDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component set as the default through DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewgroup, boolean booleanInflater, Object obj) {
        return (FragmentGroupDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_group_detail, viewgroup, booleanInflater, obj);
    }

    public static FragmentGroupDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupDetailBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentGroupDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_group_detail, (ViewGroup) null, false, obj);
    }

    /**
     * The view must be the root of an inflated fragment_group_detail layout.
     */
    public static FragmentGroupDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupDetailBinding bind(View view, Object obj) {
        return (FragmentGroupDetailBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_group_detail);
    }
}
