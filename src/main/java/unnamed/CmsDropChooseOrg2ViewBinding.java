/*
 * Abstract handle for cms_drop_choose_org_expand_view, with five views that have ids and three
 * bindable LiveData variables: textString, keyWordStr and isSelect. The getters read the protected
 * fields here, while the setters are abstract. CmsDropChooseOrgExpandViewBinding implements the
 * setters by observing each LiveData, so later values reach the title text, the search field and
 * the arrow, and it writes typed search text back into keyWordStr. Instances come from the inflate
 * or bind overloads, all keyed by the same layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.R;
import unnamed.NonNullStringLiveData;

/**
 * Binding of cms_drop_choose_org_expand_view: the organization chooser that opens in place: its
 * title row (chosen name, arrow) and the panel with the search field and the organization tree.
 */
public abstract class CmsDropChooseOrg2ViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Its value is shown in the title row's text; a null field or a null value leaves that text
   * null.
   */
  @Bindable
  protected NonNullStringLiveData mTextString;

  /**
   * Two-way: its value fills etSearch, and each edit to etSearch is written back, but only when
   * the object is a MutableLiveData.
   */
  @Bindable
  protected NonNullStringLiveData mKeyWordStr;

  /**
   * A true value turns the title arrow 180 degrees; a null LiveData or a null value counts as
   * false.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<Boolean> mIsSelect;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; it passes 3, one for
   * each variable.
   */
  protected CmsDropChooseOrg2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTitle, LinearLayout view, EditText etSearch, PageRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.view = view;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setTextString(@Nullable NonNullStringLiveData textString);

  @Nullable
  public NonNullStringLiveData getTextString() {
    return mTextString;
  }

  public abstract void setKeyWordStr(@Nullable NonNullStringLiveData keyWordStr);

  @Nullable
  public NonNullStringLiveData getKeyWordStr() {
    return mKeyWordStr;
  }

  public abstract void setIsSelect(@Nullable androidx.lifecycle.MutableLiveData<Boolean> isSelect);

  @Nullable
  public androidx.lifecycle.MutableLiveData<Boolean> getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static CmsDropChooseOrg2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CmsDropChooseOrg2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters, and the view stays
    // detached.
    return ViewDataBinding.<CmsDropChooseOrg2ViewBinding>inflateInternal(inflater, R.layout.cms_drop_choose_org_expand_view, root, attachToRoot, component);
  }

  @NonNull
  public static CmsDropChooseOrg2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDropChooseOrg2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CmsDropChooseOrg2ViewBinding>inflateInternal(inflater, R.layout.cms_drop_choose_org_expand_view, null, false, component);
  }

  public static CmsDropChooseOrg2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsDropChooseOrg2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must be the root of this layout.
    return (CmsDropChooseOrg2ViewBinding)bind(component, view, R.layout.cms_drop_choose_org_expand_view);
  }
}
