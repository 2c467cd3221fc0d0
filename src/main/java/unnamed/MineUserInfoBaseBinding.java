/*
 * Holds the user-info screen's twelve views and the bindable view model whose setter a concrete
 * binding supplies. The views are a logout Button, nine CmsCustomLabelCell rows, an ImageView and
 * a Toolbar. The static inflate and bind overloads all resolve to ViewDataBinding calls on
 * R.layout.fragment_mine_user_info, and the component-free ones pass DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineUserInfoViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;

/**
 * Base of the fragment_mine_user_info layout: its views with ids and its variables; FragmentMineUserInfoBinding binds them.
 */
public abstract class MineUserInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CmsCustomLabelCell cellEmail;

  @NonNull
  public final CmsCustomLabelCell cellOrgName;

  @NonNull
  public final CmsCustomLabelCell cellOrgId;

  @NonNull
  public final CmsCustomLabelCell cellRoleName;

  @NonNull
  public final CmsCustomLabelCell cellPassword;

  @NonNull
  public final CmsCustomLabelCell cellPhoneNumber;

  @NonNull
  public final CmsCustomLabelCell cellUsername;

  @NonNull
  public final CmsCustomLabelCell cvOrganization;

  @NonNull
  public final CmsCustomLabelCell cellRealname;

  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getVm reads this field directly, so it is null until a model is stored.
   */
  @Bindable
  protected FragmentMineUserInfoViewModel mVm;

  /**
   * Nine parameters share the CmsCustomLabelCell type, so passing two in swapped order still
   * compiles but wires each field to the other's view. The argument order must match the
   * declaration order.
   */
  protected MineUserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogout, CmsCustomLabelCell cellEmail, CmsCustomLabelCell cellOrgName, CmsCustomLabelCell cellOrgId, CmsCustomLabelCell cellRoleName, CmsCustomLabelCell cellPassword, CmsCustomLabelCell cellPhoneNumber, CmsCustomLabelCell cellUsername, CmsCustomLabelCell cvOrganization, CmsCustomLabelCell cellRealname, ImageView toolbarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.cellEmail = cellEmail;
    this.cellOrgName = cellOrgName;
    this.cellOrgId = cellOrgId;
    this.cellRoleName = cellRoleName;
    this.cellPassword = cellPassword;
    this.cellPhoneNumber = cellPhoneNumber;
    this.cellUsername = cellUsername;
    this.cvOrganization = cvOrganization;
    this.cellRealname = cellRealname;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable FragmentMineUserInfoViewModel vm);

  @Nullable
  public FragmentMineUserInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MineUserInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine_user_info into root, attaches it only if attachToRoot is true, and
    // returns it typed as this base.
    return ViewDataBinding.<MineUserInfoBaseBinding>inflateInternal(inflater, R.layout.fragment_mine_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static MineUserInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no container layout params.
    return ViewDataBinding.<MineUserInfoBaseBinding>inflateInternal(inflater, R.layout.fragment_mine_user_info, null, false, component);
  }

  public static MineUserInfoBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineUserInfoBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_mine_user_info; the cast expects that layout's
    // binding.
    return (MineUserInfoBaseBinding)bind(component, view, R.layout.fragment_mine_user_info);
  }
}
