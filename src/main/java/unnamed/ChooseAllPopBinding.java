/*
 * Base for the generated data binding of the popup_choose_all layout: it holds the layout's three
 * drop-choose views, the image, the layout containers, three RecyclerViews, the reset and confirm
 * texts, and the ChooseAllPop bound as a variable. The constructor receives views already mapped
 * from the inflated hierarchy and stores each in a final field. The public inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or bind against R.layout.popup_choose_all through
 * ViewDataBinding. A subclass supplies setPopup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelix.cmsmobile.ui.dialog.ChooseAllPop;
import com.galmelix.cmsmobile.wight.CmsDropChooseGroup2View;
import com.galmelix.cmsmobile.wight.CmsDropChooseOrg2View;
import com.galmelix.cmsmobile.wight.CmsDropChooseProgram2View;
import androidx.databinding.DataBindingUtil;
import com.galmelix.cmsmobile.R;

public abstract class ChooseAllPopBinding extends ViewDataBinding {
  public final CmsDropChooseGroup2View chooseGroup;

  public final CmsDropChooseOrg2View chooseOrg;

  public final CmsDropChooseProgram2View chooseProgram;

  public final ImageView imageView;

  public final LinearLayout topLayout;

  public final LinearLayout middleLayout;

  public final LinearLayout bottomLayout;

  public final RecyclerView recyclerViewStatus;

  public final RecyclerView recyclerViewSystemVersion;

  public final RecyclerView recyclerViewXy;

  public final RelativeLayout headerLayout;

  public final TextView resetText;

  public final TextView confirmText;

  /**
   * Backs getPopup; this class never assigns it, so whatever getPopup returns comes from code
   * outside this class.
   */
  public ChooseAllPop mPopup;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding can
   * register; every view argument must come from the same inflated popup_choose_all hierarchy.
   */
  public ChooseAllPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmsDropChooseGroup2View chooseGroup, CmsDropChooseOrg2View chooseOrg,
      CmsDropChooseProgram2View chooseProgram, ImageView imageView, LinearLayout topLayout,
      LinearLayout middleLayout, LinearLayout bottomLayout, RecyclerView recyclerViewStatus,
      RecyclerView recyclerViewSystemVersion, RecyclerView recyclerViewXy, RelativeLayout headerLayout,
      TextView resetText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseGroup = chooseGroup;
    this.chooseOrg = chooseOrg;
    this.chooseProgram = chooseProgram;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerViewStatus = recyclerViewStatus;
    this.recyclerViewSystemVersion = recyclerViewSystemVersion;
    this.recyclerViewXy = recyclerViewXy;
    this.headerLayout = headerLayout;
    this.resetText = resetText;
    this.confirmText = confirmText;
  }

  /**
   * Has no body here; getPopup only reflects what an implementation writes to mPopup.
   */
  public abstract void setPopup(@Nullable ChooseAllPop popup);

  @Nullable
  public ChooseAllPop getPopup() {
    return mPopup;
  }

  @NonNull
  public static ChooseAllPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseAllPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseAllPopBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one; the view must come from
    // popup_choose_all for the cast in the two-argument bind to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseAllPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_choose_all and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ChooseAllPopBinding>inflateInternal(inflater, R.layout.popup_choose_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseAllPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseAllPopBinding>inflateInternal(inflater, R.layout.popup_choose_all, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChooseAllPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseAllPopBinding)bind(component, view, R.layout.popup_choose_all);
  }
}
