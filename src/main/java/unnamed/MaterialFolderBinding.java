/*
 * Abstract binding for one layout that holds four views and a NoticeItemModel. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with the same layout id.
 * Subclasses decide what setM does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.wight.CircleImageView;
import androidx.databinding.DataBindingUtil;

public abstract class MaterialFolderBinding extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    public final CircleImageView folderImage;
    public final ImageView folderIcon;
    public final LinearLayout folderInfoLayout;
    /**
     * Returned by getM; this class never writes it, so its value depends on the subclass's setM.
     */
    public NoticeItemModel model;

    /**
     * localFieldCount is passed through to ViewDataBinding and sets how many observed local fields
     * the subclass may register.
     */
    public MaterialFolderBinding(final Object bindingComponent, final View view, final int localFieldCount, final ConstraintLayout rootLayout, final CircleImageView folderImage, final ImageView folderIcon, final LinearLayout folderInfoLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.folderImage = folderImage;
        this.folderIcon = folderIcon;
        this.folderInfoLayout = folderInfoLayout;
    }

    public static MaterialFolderBinding bind(final View view) {
        // Overloads without a component use the default from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialFolderBinding bind(final View view, final Object bindingComponent) {
        return (MaterialFolderBinding)ViewDataBinding.bind(bindingComponent, view, 2131558617);
    }

    /**
     * Inflates without a parent, so the root view is not attached anywhere.
     */
    public static MaterialFolderBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout parameters.
     */
    public static MaterialFolderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialFolderBinding inflate(final LayoutInflater layoutInflater, final Object bindingComponent) {
        return (MaterialFolderBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558617, null, false, bindingComponent);
    }

    @Deprecated
    public static MaterialFolderBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object bindingComponent) {
        return (MaterialFolderBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558617, viewGroup, attachToParent, bindingComponent);
    }

    public NoticeItemModel getM() {
        return this.model;
    }

    /**
     * Implementations receive the new model; getM reflects it only if they assign model.
     */
    public abstract void setM(final NoticeItemModel p0);
}
