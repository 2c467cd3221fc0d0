/*
 * Declares the data binding for a splash screen layout that exposes no child views, only an
 * ActivitySplashViewModel slot read through getVm. The inflate and bind overloads without a
 * component pass DataBindingUtil's default one on to the deprecated overloads. Those call
 * inflateInternal or bind and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.ActivitySplashViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * getVm returns this field, so a subclass's setVm has to store its argument here for the
     * getter to see it.
     */
    public ActivitySplashViewModel mVm;

    public abstract void setVm(ActivitySplashViewModel vm);
    
    public ActivitySplashViewModel getVm() {
        return mVm;
    }
    
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller must place the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, 2131558455, null, false, bindingComponent);
    }
    
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, 2131558455, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static ActivitySplashBinding bind(View view, Object bindingComponent) {
        return (ActivitySplashBinding) ViewDataBinding.bind(bindingComponent, view, 2131558455);
    }
    
    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
