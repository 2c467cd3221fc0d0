/*
 * Declares the data binding for a home screen layout that holds a FrameLayout and a
 * PageBottomTabLayout, plus a slot for an ActivityHomeViewModel. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component. They then hand off to the
 * deprecated overloads, which make the actual inflateInternal or bind call and cast the result to
 * this type. A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.ActivityHomeViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the home activity layout. getViewModel returns viewModel, so setViewModel must
 * assign it for the getter to see the value.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    
    /**
     * Both views arrive already located and are kept in final fields. They stay fixed for the life
     * of the binding, while viewModel can change.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameRoot, PageBottomTabLayout bottomTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.bottomTabs = bottomTabs;
    }
    
    public ActivityHomeViewModel viewModel;
    
    public final FrameLayout frameRoot;
    
    /**
     * 底部tab
     */
    public final PageBottomTabLayout bottomTabs;
    
    public abstract void setViewModel(ActivityHomeViewModel viewModel);
    
    public ActivityHomeViewModel getViewModel() {
        return viewModel;
    }
    
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Goes through the overload with a null parent and attachToRoot false, so the returned
        // root is not attached to any ViewGroup and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Every inflate and bind overload here uses this same id, so changing it in only one place
        // would make inflate and bind disagree.
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131558449, null, false, bindingComponent);
    }
    
    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131558449, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static ActivityHomeBinding bind(View view, Object bindingComponent) {
        return (ActivityHomeBinding) ViewDataBinding.bind(bindingComponent, view, 2131558449);
    }
    
    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
