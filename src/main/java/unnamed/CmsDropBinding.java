/*
 * Gives typed access to the cms_drop_choose_view layout: two LinearLayouts and a TextView found by
 * id and kept final, and two bindable values, a selection flag and a label string. The inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap
 * an already inflated view. The subclass implements both setters, and each getter returns what its
 * setter stored.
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
 * Base of the cms_drop_choose_view layout: its views with ids and its variables; ItemSelectBinding binds them.
 */
public abstract class CmsDropBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final TextView tvChoose;

  /**
   * A boxed Boolean, so it has three states: null before setIsSelect runs, then true or false.
   */
  @Bindable
  protected Boolean isSelect;

  /**
   * Null until setText assigns it; the getter returns it as stored.
   */
  @Bindable
  protected String text;

  /**
   * Only the views pass through here; isSelect and text start as null.
   */
  protected CmsDropBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBackground, LinearLayout llChoose, TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackground = llBackground;
    this.llChoose = llChoose;
    this.tvChoose = tvChoose;
  }

  /**
   * Abstract; the subclass keeps the value in isSelect, and null is accepted.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return isSelect;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static CmsDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for LayoutParams.
    return ViewDataBinding.<CmsDropBinding>inflateInternal(inflater, R.layout.cms_drop_choose_view, root, attachToRoot, component);
  }

  @NonNull
  public static CmsDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach give a detached tree without a container's LayoutParams.
    return ViewDataBinding.<CmsDropBinding>inflateInternal(inflater, R.layout.cms_drop_choose_view, null, false, component);
  }

  public static CmsDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsDropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cms_drop_choose_view.
    return (CmsDropBinding)bind(component, view, R.layout.cms_drop_choose_view);
  }
}
