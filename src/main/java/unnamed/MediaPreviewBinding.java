/*
 * Declares the binding for a view with three parallel slots, each a ConstraintLayout holding an
 * ImageView and a TextView, backed by a MaterialHomeItemModel. The model sits in the public
 * viewModel field, which getM returns, and the abstract setM is left to the concrete binding.
 * Every inflate and bind factory ends in ViewDataBinding with one shared constant. Overloads
 * without a component take DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MediaPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final TextView titleFirst;

    @NonNull
    public final TextView titleSecond;

    @NonNull
    public final TextView titleThird;

    /**
     * Named viewModel but read through getM; it holds null until assigned.
     */
    public MaterialHomeItemModel viewModel;

    /**
     * Child views arrive grouped by kind, three layouts, then three images, then three titles, so
     * any caller must pass them in that order or the fields get the wrong views.
     */
    public MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
                               ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
                               TextView titleFirst, TextView titleSecond, TextView titleThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
    }

    /**
     * Implementations decide whether the model is kept in viewModel; getM only returns that field.
     */
    public abstract void setM(@Nullable MaterialHomeItemModel viewModel);

    @Nullable
    public MaterialHomeItemModel getM() {
        return viewModel;
    }

    @NonNull
    public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Uses the same constant as every other factory in this class, so the overloads stay
        // consistent.
        return ViewDataBinding.inflateInternal(inflater, 2131558600, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object dataBindingComponent) {
        // Passes a null parent and attachToRoot false, so the root view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, 2131558600, null, false, dataBindingComponent);
    }

    public static MediaPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaPreviewBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of any other
        // type for this view.
        return (MediaPreviewBinding) ViewDataBinding.bind(dataBindingComponent, view, 2131558600);
    }
}
