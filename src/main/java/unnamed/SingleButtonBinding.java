/*
 * Declares the data binding for a layout with a single Button and a CycleModel slot. The inflate
 * and bind overloads without a component supply DataBindingUtil's default component and defer to
 * the deprecated overloads. Those call inflateInternal or bind with one shared id and cast the
 * result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SingleButtonBinding extends ViewDataBinding {
    
    public SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    
    /**
     * getM returns this field, so an implementation of setM must assign it or getM keeps returning
     * null.
     */
    public CycleModel mModel;
    
    public final Button button;
    
    public abstract void setM(CycleModel model);
    
    public CycleModel getM() {
        return mModel;
    }
    
    public static SingleButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static SingleButtonBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static SingleButtonBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (SingleButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131558599, null, false, bindingComponent);
    }
    
    @Deprecated
    public static SingleButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SingleButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131558599, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static SingleButtonBinding bind(View view, Object bindingComponent) {
        return (SingleButtonBinding) ViewDataBinding.bind(bindingComponent, view, 2131558599);
    }
    
    public static SingleButtonBinding bind(View view) {
        // Applies the same default-component delegation as the inflate overloads to a view that is
        // already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
