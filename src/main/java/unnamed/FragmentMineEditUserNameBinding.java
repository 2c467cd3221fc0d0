/*
 * Abstract data-binding holder for an edit screen with a text field, icon, toolbar, title and save
 * label, plus a slot for its view model. Instances come from the static inflate and bind
 * factories, which share one fixed layout id and end in ViewDataBinding calls. A subclass
 * implements setVm, and getVm returns the viewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditUserNameViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMineEditUserNameBinding extends ViewDataBinding  {

    public final EditText editText;

    public final ImageView imageView;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView tvSave;

    /**
     * Stays null until assigned; getVm only reads it back.
     */
    public FragmentMineEditUserNameViewModel viewModel;

    /**
     * Stores the five views handed in by the subclass; the component, root and local field count
     * go straight to ViewDataBinding.
     */
    public FragmentMineEditUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ImageView imageView, Toolbar toolbar, TextView titleText, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.tvSave = tvSave;
    }

    public abstract void setVm(FragmentMineEditUserNameViewModel vm);

    public FragmentMineEditUserNameViewModel getVm() {
        return this.viewModel;
    }

    /**
     * Fills in DataBindingUtil's default component and defers to the four-argument overload that
     * does the inflating.
     */
    public static FragmentMineEditUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineEditUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineEditUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMineEditUserNameBinding) ViewDataBinding.inflateInternal(inflater, 2131558546, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMineEditUserNameBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the new view is attached nowhere and the caller must
        // add it.
        return (FragmentMineEditUserNameBinding) ViewDataBinding.inflateInternal(inflater, 2131558546, null, false, component);
    }

    public static FragmentMineEditUserNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineEditUserNameBinding bind(View view, Object component) {
        return (FragmentMineEditUserNameBinding) bind(component, view, 2131558546);
    }
}
