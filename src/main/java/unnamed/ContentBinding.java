/*
 * Base for a data binding whose layout holds a title text view inside a relative layout, with a
 * String label as its variable. Subclasses implement setM. The static inflate and bind overloads
 * all produce an instance for the same layout id, and the short forms fill in the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ContentBinding extends ViewDataBinding {
    //#region arguments
    public String label;
    //#endregion arguments
    //#region controllers
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout container;
    //#endregion controllers

    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setM(@Nullable String label);

    /**
     * Returns the label field as last assigned; nothing in this class assigns it.
     */
    public String getM() {
        return label;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
                dataBindingComponent) {
        // Inflates the layout with no parent and without attaching it, then casts the generated
        // binding to this type.
        return (ContentBinding)inflateInternal(inflater, 2131558618, null, false, dataBindingComponent);
    }
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
                , boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated layout is added to root, and root also supplies its
        // layout parameters.
        return (ContentBinding)inflateInternal(inflater, 2131558618, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static ContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Binds a view that is already inflated for the same layout id instead of inflating a new
        // one.
        return (ContentBinding)bind(dataBindingComponent, view, 2131558618);
    }
}
