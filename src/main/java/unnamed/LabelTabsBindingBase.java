/*
 * Abstract data binding base for the item_home_floder_top layout. It holds five LinearLayoutCompat
 * tab views passed in by a subclass constructor and one bindable LabelViewModel. setM is left to a
 * subclass, while getM returns the protected field m. The static inflate overloads create the
 * layout through inflateInternal, the bind overloads attach a binding to an existing root view,
 * and the shorter overloads pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;

/**
 * Base of the item_home_floder_top layout: its views with ids and its variables; LabelTabsBinding binds them.
 */
public abstract class LabelTabsBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat tab1;

  @NonNull
  public final LinearLayoutCompat tab2;

  @NonNull
  public final LinearLayoutCompat tab3;

  @NonNull
  public final LinearLayoutCompat tab4;

  @NonNull
  public final LinearLayoutCompat tab5;

  /**
   * The field shares its name with the getM accessor. This class only reads it, so assigning it is
   * up to the subclass's setM.
   */
  @Bindable
  protected LabelViewModel m;

  /**
   * The five tabs are stored in order, as tab1 through tab5. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LabelTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat tab1, LinearLayoutCompat tab2, LinearLayoutCompat tab3, LinearLayoutCompat tab4, LinearLayoutCompat tab5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
  }

  public abstract void setM(@Nullable LabelViewModel m);

  @Nullable
  public LabelViewModel getM() {
    return m;
  }

  @NonNull
  public static LabelTabsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelTabsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from this method belongs to item_home_floder_top,
    // whether or not it is attached to root.
    return ViewDataBinding.<LabelTabsBindingBase>inflateInternal(inflater, R.layout.item_home_floder_top, root, attachToRoot, component);
  }

  @NonNull
  public static LabelTabsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelTabsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LabelTabsBindingBase>inflateInternal(inflater, R.layout.item_home_floder_top, null, false, component);
  }

  public static LabelTabsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelTabsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view is expected to be the root of.
    return (LabelTabsBindingBase)bind(component, view, R.layout.item_home_floder_top);
  }
}
