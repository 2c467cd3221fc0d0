/*
 * Holds typed references to the views of one layout, so that a CmsDropChooseProgram2View can reach
 * its search field, list, refresh wrapper and label without looking them up. The static inflate
 * overloads create the layout and the binding together, while bind wraps a view that already
 * exists. Overloads without a component pass DataBindingUtil's default one. setParent is left to a
 * subclass, and getParent returns whatever the parent field holds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.wight.ClearEditText;
import com.galmelix.cmsmobile.wight.CmsDropChooseProgram2View;
import com.drake.brv.PageRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class CmsDropChooseProgram2Binding extends ViewDataBinding {
  public final LinearLayout view;

  public final LinearLayout container;

  public final TextView label;

  public final PageRefreshLayout page;

  public final RecyclerView rv;

  public final ClearEditText searchInput;

  /**
   * Unlike the view fields, parent is public and not final, and it stays null until something
   * assigns it.
   */
  public CmsDropChooseProgram2View parent;

  public CmsDropChooseProgram2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchInput, LinearLayout container, PageRefreshLayout page,
      RecyclerView rv, TextView label, LinearLayout view) {
    // The superclass gets the root view and the local field count first, and the view references
    // are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.container = container;
    this.page = page;
    this.rv = rv;
    this.label = label;
    this.view = view;
  }

  public abstract void setParent(CmsDropChooseProgram2View parent);

  public CmsDropChooseProgram2View getParent() {
    return parent;
  }

  public static CmsDropChooseProgram2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // 2131558473 is the layout resource id of this binding
  @Deprecated
  public static CmsDropChooseProgram2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CmsDropChooseProgram2Binding>inflateInternal(inflater, 2131558473, root, attachToRoot, component);
  }

  public static CmsDropChooseProgram2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsDropChooseProgram2Binding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the returned binding's root is not added to any
    // ViewGroup, so the caller must add it.
    return ViewDataBinding.<CmsDropChooseProgram2Binding>inflateInternal(inflater, 2131558473, null, false, component);
  }

  public static CmsDropChooseProgram2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsDropChooseProgram2Binding bind(View view, Object component) {
    return (CmsDropChooseProgram2Binding)ViewDataBinding.bind(component, view, 2131558473);
  }
}
