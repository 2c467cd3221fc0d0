/*
 * Abstract data binding for a layout with no bound child views, holding only a view model
 * reference. The static bind and inflate overloads all go through ViewDataBinding with one fixed
 * layout id. Overloads without a component fill in DataBindingUtil's default one. The concrete
 * subclass the library returns implements setVm.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramDetailPopViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentProgramDetailPopBinding extends ViewDataBinding {
   public FragmentProgramDetailPopViewModel vm;

   /**
    * i is handed to ViewDataBinding as the count of locally observed fields.
    */
   public FragmentProgramDetailPopBinding(Object obj, View view, int i) {
      super(obj, view, i);
   }

   public static FragmentProgramDetailPopBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static FragmentProgramDetailPopBinding bind(View view, Object obj) {
      // The library finds or creates the binding for a view that is already inflated, and it is
      // cast to this type.
      return (FragmentProgramDetailPopBinding)ViewDataBinding.bind(obj, view, 2131558558);
   }

   public static FragmentProgramDetailPopBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }
   public static FragmentProgramDetailPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   public static FragmentProgramDetailPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
      // Parent and attach flag are forwarded unchanged to inflateInternal.
      return (FragmentProgramDetailPopBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558558, viewGroup, z, obj);
   }

   @Deprecated
   public static FragmentProgramDetailPopBinding inflate(LayoutInflater layoutInflater, Object obj) {
      // Inflates with no parent and without attaching, so the caller must place the root view
      // itself.
      return (FragmentProgramDetailPopBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558558, null, false, obj);
   }

   public FragmentProgramDetailPopViewModel getVm() {
      return this.vm;
   }

   /**
    * Subclasses store the model and schedule a rebind.
    */
   public abstract void setVm(FragmentProgramDetailPopViewModel vm);
}
