package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.NoticeDetailPopup;

/**
 * Binding of popup_program_notice_bottom: the three pages of a notice (detail, devices, failed
 * devices) under their tabs, and the two action buttons whose texts and state NoticeDetailPopup
 * keeps in its observable fields.
 */
public abstract class NoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected NoticeDetailPopup mViewModel;

  protected NoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, DslTabLayout indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable NoticeDetailPopup viewModel);

  @Nullable
  public NoticeDetailPopup getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeDetailBinding>inflateInternal(inflater, R.layout.popup_program_notice_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoticeDetailBinding>inflateInternal(inflater, R.layout.popup_program_notice_bottom, null, false, component);
  }

  public static NoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeDetailBinding)bind(component, view, R.layout.popup_program_notice_bottom);
  }
}
