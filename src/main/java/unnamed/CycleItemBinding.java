/*
 * Declares the data binding for a cycle item layout rooted at a ConstraintLayout that contains one
 * ImageView, with a CycleItemModel slot. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component through to the deprecated overloads. Those run
 * inflateInternal or bind with a shared id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.ui.fragment.model.CycleItemModel;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the cycle item layout. getM returns model, so an implementation of setM must assign
 * model or getM will keep returning null.
 */
public abstract class CycleItemBinding extends ViewDataBinding {
    
    public CycleItemModel model;
    
    /**
     * Both views arrive already located and are kept in final fields; only model may change after
     * construction.
     */
    public CycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageView = imageView;
    }
    
    public final ConstraintLayout layoutRoot;
    
    /**
     * 图片
     */
    public final ImageView imageView;
    
    public abstract void setM(CycleItemModel model);
    
    public CycleItemModel getM() {
        return model;
    }
    
    public static CycleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static CycleItemBinding inflate(LayoutInflater inflater) {
        // Routes to the overload with a null parent and attachToRoot false, so the returned root
        // is detached and the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CycleItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CycleItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558589, null, false, bindingComponent);
    }
    
    @Deprecated
    public static CycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CycleItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558589, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static CycleItemBinding bind(View view, Object bindingComponent) {
        // A ClassCastException follows if the binding found for the view is not a
        // CycleItemBinding.
        return (CycleItemBinding) ViewDataBinding.bind(bindingComponent, view, 2131558589);
    }
    
    public static CycleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
