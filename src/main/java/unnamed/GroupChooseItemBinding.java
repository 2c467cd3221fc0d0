/*
 * Abstract data binding for a group-choice item with a RelativeLayout root, an image, a title, a
 * description and one CmsGroupChooseItemModel variable. Subclasses implement setM, and getM
 * returns the stored mModel. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which inflate or bind with one
 * fixed constant.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel;
import androidx.databinding.DataBindingUtil;

public abstract class GroupChooseItemBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView description;


    /**
     * Written by subclass implementations of setM and returned unchanged by getM.
     */
    public CmsGroupChooseItemModel mModel;

    public GroupChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root, ImageView image, TextView title, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public abstract void setM(CmsGroupChooseItemModel model);

    public CmsGroupChooseItemModel getM() {
        return mModel;
    }

    public static GroupChooseItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; passing true for attachToRoot adds the inflated
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GroupChooseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GroupChooseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupChooseItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Both inflate overloads and bind share this constant, so they stay in step only if it is
        // changed in all three.
        return (GroupChooseItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558621, root, attachToRoot, component);
    }

    @Deprecated
    public static GroupChooseItemBinding inflate(LayoutInflater inflater, Object component) {
        return (GroupChooseItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558621, null, false, component);
    }

    @Deprecated
    public static GroupChooseItemBinding bind(View view, Object component) {
        // Casts whatever binding ViewDataBinding.bind returns; a view bound to another type throws
        // ClassCastException.
        return (GroupChooseItemBinding)bind(component, view, 2131558621);
    }
}
