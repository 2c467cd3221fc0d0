/*
 * Exposes the views of a device detail popup layout as typed fields, and supplies static factories
 * that inflate or bind that layout through the data binding library. Every factory ends up using
 * the same layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component and then delegate to the deprecated overloads that do the work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.ui.dialog.DeviceDetailPopup;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract: a concrete subclass supplies setPopup and the binding logic, while popup is the
 * variable slot read back through getPopup.
 */
public abstract class DeviceDetailPopupBinding extends ViewDataBinding {
    public final TextView titleText;
    public DeviceDetailPopup popup;
    public final RelativeLayout popupContainer;
    public final TextView subtitleText;
    public final ImageView statusImage;
    public final ConstraintLayout rootLayout;
    public final ViewPager2 viewPager;
    public final DslTabLayout tabLayout;
    public final ImageView ivClose;

    /**
     * Arguments arrive in a fixed positional order that differs from the field order: the first
     * ImageView becomes ivClose and the second statusImage, so swapping them would silently attach
     * each field to the other view.
     */
    public DeviceDetailPopupBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, DslTabLayout dslTabLayout, TextView textView, TextView textView2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.ivClose = imageView;
        this.statusImage = imageView2;
        this.popupContainer = relativeLayout;
        this.tabLayout = dslTabLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.viewPager = viewPager2;
    }

    /**
     * Binds a view that is already inflated, using the default component from DataBindingUtil.
     */
    public static DeviceDetailPopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceDetailPopupBinding bind(View view, Object obj) {
        // The cast holds only if the library returns a binding of this class for the given layout
        // id and view.
        return (DeviceDetailPopupBinding) ViewDataBinding.bind(obj, view, 2131558746);
    }

    public static DeviceDetailPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z set to true, the inflated root is attached to viewGroup, following the usual
     * LayoutInflater contract.
     */
    public static DeviceDetailPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceDetailPopupBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy itself.
        return (DeviceDetailPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558746, null, false, obj);
    }

    @Deprecated
    public static DeviceDetailPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DeviceDetailPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558746, viewGroup, z, obj);
    }

    /**
     * Returns the popup field, which stays null until something assigns it.
     */
    public DeviceDetailPopup getPopup() {
        return this.popup;
    }

    public abstract void setPopup(DeviceDetailPopup deviceDetailPopup);
}
