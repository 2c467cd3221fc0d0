/*
 * Abstract binding for a list-item layout rooted in a ConstraintLayout, giving direct access to
 * its root, icon and divider view, with a language item model as its variable. Every static
 * factory resolves to the same layout resource id and either binds an existing view or inflates a
 * new one, using a given component or the default one. setM is implemented by the concrete
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.ui.fragment.model.LanguageItemModel;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    public final View dividerView;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    /**
     * Value last stored by the subclass's setM, returned by getM as the same reference.
     */
    public LanguageItemModel languageItem;

    /**
     * localFieldCount is passed to the superclass as the number of observable slots the subclass
     * uses.
     */
    public ItemLanguageBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, View dividerView) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.dividerView = dividerView;
    }

    /**
     * Overloads without a component use the default component from DataBindingUtil.
     */
    public static ItemLanguageBinding bind(View view) {
        return ItemLanguageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemLanguageBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public LanguageItemModel getM() {
        return this.languageItem;
    }

    @Deprecated
    public static ItemLanguageBinding bind(View view, Object component) {
        // Casts the library's result to this type, using the same layout id as the inflate
        // overloads.
        return (ItemLanguageBinding) ViewDataBinding.bind(component, view, 2131558603);
    }

    @Deprecated
    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemLanguageBinding) ViewDataBinding.inflateInternal(inflater, 2131558603, parent, attachToParent, component);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return ItemLanguageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLanguageBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false attach flag return the root detached and without layout params
        // from a parent.
        return (ItemLanguageBinding) ViewDataBinding.inflateInternal(inflater, 2131558603, null, false, component);
    }

    public abstract void setM(LanguageItemModel languageItem);
}
