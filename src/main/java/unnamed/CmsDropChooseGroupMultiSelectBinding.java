/*
 * Abstract handle for cms_drop_choose_group_multi_view that holds its three views with ids and two
 * bindable variables, text and isSelect. The fields live here so the getters work on this type,
 * while the setters are abstract. CmsDropChooseGroupMultiViewBinding implements them: it stores
 * the value, marks a dirty bit and schedules executeBindings, which writes the text and turns the
 * arrow. Instances come from inflate or bind, each keyed by the same layout id.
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
import com.galmelix.cmsmobile.R;

/**
 * Binding of cms_drop_choose_group_multi_view: the group chooser button (its text, and its arrow
 * turned while the popup is open).
 */
public abstract class CmsDropChooseGroupMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextView chooseText;

  /**
   * Shown in chooseText by the subclass; it is null until setText is called.
   */
  @Bindable
  protected String mText;

  /**
   * Boxed, so null is allowed. The subclass unboxes null as false, which leaves the arrow at 0
   * degrees.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected CmsDropChooseGroupMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chooseLayout, LinearLayout backgroundLayout, TextView chooseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseLayout = chooseLayout;
    this.backgroundLayout = backgroundLayout;
    this.chooseText = chooseText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * In the subclass this changes only the arrow's rotation; the text is left alone.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static CmsDropChooseGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static CmsDropChooseGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the view is not added
    // to it.
    return ViewDataBinding.<CmsDropChooseGroupMultiSelectBinding>inflateInternal(inflater, R.layout.cms_drop_choose_group_multi_view, root, attachToRoot, component);
  }

  @NonNull
  public static CmsDropChooseGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDropChooseGroupMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CmsDropChooseGroupMultiSelectBinding>inflateInternal(inflater, R.layout.cms_drop_choose_group_multi_view, null, false, component);
  }

  public static CmsDropChooseGroupMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsDropChooseGroupMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view must come from
    // cms_drop_choose_group_multi_view.
    return (CmsDropChooseGroupMultiSelectBinding)bind(component, view, R.layout.cms_drop_choose_group_multi_view);
  }
}
