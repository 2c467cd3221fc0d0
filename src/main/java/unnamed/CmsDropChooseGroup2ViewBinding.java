/*
 * Abstract view handle for the cms_drop_choose_org_group_view layout. It exposes the views that
 * have ids and one bindable variable, parent, of type CmsDropChooseGroup2View. A subclass supplies
 * the views through the constructor and implements setParent. Callers get an instance from the
 * inflate or bind overloads, each of which hands the layout id to ViewDataBinding, so the binding
 * class for that id is the one created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.wight.ClearEditText;
import com.galmelix.cmsmobile.wight.CmsDropChooseGroup2View;

/**
 * Base of the cms_drop_choose_org_group_view layout: its views with ids and its variables; CmsDropChooseGroupBinding binds them.
 */
public abstract class CmsDropChooseGroup2ViewBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView groupSpinnerTitle;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The field lives here so getParent works on this type. Nothing in this class assigns it, so it
   * stays null until a subclass's setParent stores a value.
   */
  @Bindable
  protected CmsDropChooseGroup2View mParent;

  protected CmsDropChooseGroup2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText searchEdit, LinearLayout titleLayout, PageRefreshLayout page, RecyclerView rv, TextView groupSpinnerTitle, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.titleLayout = titleLayout;
    this.page = page;
    this.rv = rv;
    this.groupSpinnerTitle = groupSpinnerTitle;
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract: storing mParent and acting on it are left to the concrete binding for this layout.
   */
  public abstract void setParent(@Nullable CmsDropChooseGroup2View parent);

  @Nullable
  public CmsDropChooseGroup2View getParent() {
    return mParent;
  }

  @NonNull
  public static CmsDropChooseGroup2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDropChooseGroup2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and both are keyed by
    // R.layout.cms_drop_choose_org_group_view. A non-null root with attachToRoot false only lends
    // layout parameters.
    return ViewDataBinding.<CmsDropChooseGroup2ViewBinding>inflateInternal(inflater, R.layout.cms_drop_choose_org_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static CmsDropChooseGroup2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDropChooseGroup2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CmsDropChooseGroup2ViewBinding>inflateInternal(inflater, R.layout.cms_drop_choose_org_group_view, null, false, component);
  }

  public static CmsDropChooseGroup2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsDropChooseGroup2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding that is built, so view must be the root of
    // this layout for the cast and the view lookup to hold.
    return (CmsDropChooseGroup2ViewBinding)bind(component, view, R.layout.cms_drop_choose_org_group_view);
  }
}
