/*
 * Declares the binding for a row made of two LinearLayouts, start and end icons and a title, tied
 * to a ProgramItemModel and an ObservableBoolean2 check-mode flag. The getters return the public
 * mM and mCheckMode fields, and the abstract setters are left to the concrete binding. Every
 * static inflate and bind factory ends in ViewDataBinding with one shared constant. Overloads
 * without a component use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MaterialListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Returned by getCheckMode; holds null until something assigns it.
     */
    public ObservableBoolean2 mCheckMode;

    public ProgramItemModel mM;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then keeps the five
     * child views as final fields for direct access.
     */
    public MaterialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout rootLayout, ImageView iconStart, ImageView iconEnd,
                               LinearLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setCheckMode(@Nullable ObservableBoolean2 checkMode);

    @Nullable
    public ObservableBoolean2 getCheckMode() {
        return mCheckMode;
    }

    /**
     * getM reads mM, so it only returns a model if the implementation stores it in that field.
     */
    public abstract void setM(@Nullable ProgramItemModel material);

    @Nullable
    public ProgramItemModel getM() {
        return mM;
    }

    @NonNull
    public static MaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaterialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Uses the same constant as the other inflate overload and both bind overloads, so all
        // entry points agree.
        return ViewDataBinding.inflateInternal(inflater, 2131558629, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static MaterialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaterialListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, 2131558629, null, false, dataBindingComponent);
    }

    public static MaterialListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialListBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of any other
        // type for this view.
        return (MaterialListBinding) ViewDataBinding.bind(dataBindingComponent, view, 2131558629);
    }
}
