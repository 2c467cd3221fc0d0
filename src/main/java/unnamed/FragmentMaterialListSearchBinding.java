/*
 * Abstract data binding for one layout that holds a refresh container, a RecyclerView, a bottom
 * view and a view model reference. Every static bind and inflate overload ends in ViewDataBinding
 * with the same fixed layout id, and DataBindingUtil's default component is used when none is
 * passed. The object the library returns is a concrete subclass that implements setVm.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialListSearchViewModel;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMaterialListSearchBinding extends ViewDataBinding {
   public final View viewBottom;
   public final PageRefreshLayout page;
   public final RecyclerView rv;
   public FragmentMaterialListSearchViewModel vm;

   /**
    * The child views come from the concrete subclass, and i goes to ViewDataBinding as the count
    * of locally observed fields.
    */
   public FragmentMaterialListSearchBinding(Object obj, View view, int i, PageRefreshLayout pageRefreshLayout, RecyclerView rv, View view2) {
      super(obj, view, i);
      this.page = pageRefreshLayout;
      this.rv = rv;
      this.viewBottom = view2;
   }

   /**
    * Overloads without a component use the default one from DataBindingUtil.
    */
   public static FragmentMaterialListSearchBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static FragmentMaterialListSearchBinding bind(View view, Object obj) {
      // The library locates or creates the binding for an already inflated view, and the result is
      // cast to this type.
      return (FragmentMaterialListSearchBinding)ViewDataBinding.bind(obj, view, 2131558537);
   }

   public static FragmentMaterialListSearchBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }
   public static FragmentMaterialListSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static FragmentMaterialListSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
      // The parent and the attach flag are passed through unchanged to inflateInternal.
      return (FragmentMaterialListSearchBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558537, viewGroup, z, obj);
   }

   @Deprecated
   public static FragmentMaterialListSearchBinding inflate(LayoutInflater layoutInflater, Object obj) {
      // No parent and no attaching, so the caller has to add the returned root view to a hierarchy
      // itself.
      return (FragmentMaterialListSearchBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558537, null, false, obj);
   }

   public FragmentMaterialListSearchViewModel getVm() {
      return this.vm;
   }

   /**
    * Subclasses store the model and schedule a rebind.
    */
   public abstract void setVm(FragmentMaterialListSearchViewModel vm);
}
