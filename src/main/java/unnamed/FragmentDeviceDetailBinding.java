/*
 * Abstract data-binding class for the fragment_device_detail layout: it holds final references to
 * the layout's views and a view-model field. Concrete binding work, including setVm, is left to a
 * subclass. The static bind and inflate overloads without a component fetch DataBindingUtil's
 * default component and pass it to the overloads that take one. Those overloads call
 * ViewDataBinding with the layout id, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentDeviceDetailBinding extends ViewDataBinding{

    public final ConstraintLayout constraintLayout;
    public final TextView firstText;
    public final ImageView ivImage;
    public final ImageView secondImage;
    public final TextView secondText;
    public final ImageView thirdImage;
    public final TextView thirdText;
    public final View viewBottom;
    public final Toolbar toolbar;
    public final RelativeLayout rlError;
    /**
     * Not final and not set by the constructor, so getVm returns null until a subclass's setVm
     * stores a model here.
     */
    public FragmentDeviceDetailViewModel vm;

    /**
     * The view arguments are stored as given, with no null checks. _localFieldCount goes to
     * ViewDataBinding, which uses it to size the observable-tracking slots.
     */
    public FragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivImage, ImageView secondImage, ImageView thirdImage, RelativeLayout rlError, Toolbar toolbar, TextView firstText, TextView secondText, TextView thirdText, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivImage = ivImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rlError = rlError;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.viewBottom = viewBottom;
    }

    /**
     * Subclasses implement this to store the model and schedule a rebind.
     */
    public abstract void setVm(FragmentDeviceDetailViewModel vm);

    public FragmentDeviceDetailViewModel getVm() {
        return vm;
    }

    public static FragmentDeviceDetailBinding bind(View view) {
        // These overloads without a component use the default from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the overload just below.
     */
    public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null root and false flag mean the inflated view is returned detached, and the caller
        // must add it to a hierarchy.
        return (FragmentDeviceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_detail, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentDeviceDetailBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for an already-inflated view of this layout
        // id, and the cast assumes that binding is this class.
        return (FragmentDeviceDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_detail);
    }

    @Deprecated
    public static FragmentDeviceDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return (FragmentDeviceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_detail, root, attachToRoot, bindingComponent);
    }

}
