/*
 * Keeps the item_pop_group_list RelativeLayout and name TextView as final fields, along with the
 * bound CmsGroupChooseItemModel held in groupItem. getM returns that field, and setM is left for a
 * subclass to implement. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default one and forward to the overloads that do.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel;

/**
 * Base of the item_pop_group_list layout: its views with ids and its variables; CmsGroupChooseItemBinding binds them.
 */
public abstract class BaseCmsGroupChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Although the accessors are named getM and setM, the value lives in this field; it stays null
   * until setM stores a model.
   */
  @Bindable
  protected CmsGroupChooseItemModel groupItem;

  /**
   * rootLayout and nameText are found in the layout by the subclass and stored once here; the rest
   * goes to ViewDataBinding.
   */
  protected BaseCmsGroupChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setM(@Nullable CmsGroupChooseItemModel m);

  @Nullable
  public CmsGroupChooseItemModel getM() {
    return groupItem;
  }

  @NonNull
  public static BaseCmsGroupChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component. With attachToRoot false, root just supplies layout params
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCmsGroupChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCmsGroupChooseItemBinding>inflateInternal(inflater, R.layout.item_pop_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCmsGroupChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCmsGroupChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<BaseCmsGroupChooseItemBinding>inflateInternal(inflater, R.layout.item_pop_group_list, null, false, component);
  }

  public static BaseCmsGroupChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCmsGroupChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for item_pop_group_list on this view, and the
    // result is cast to this base class.
    return (BaseCmsGroupChooseItemBinding)bind(component, view, R.layout.item_pop_group_list);
  }
}
