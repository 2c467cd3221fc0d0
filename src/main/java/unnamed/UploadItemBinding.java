/*
 * Gives typed access to the three views with ids in the upload row layout and to its two bound
 * variables, a check-mode flag and the upload item. Every inflate overload ends in inflateInternal
 * with item_transfer_upload. The shorter overloads fill in the default binding component, and the
 * parentless one passes a null root that is not attached. bind wraps a view already inflated from
 * that layout. The setters are abstract and the getters read the protected fields, so the
 * subclass's setters decide what the getters return.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;

/**
 * Base of the item_transfer_upload layout: its views with ids and its variables; BoundUploadItemBinding binds them.
 */
public abstract class UploadItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView defaultImage;

  @Bindable
  protected ObservableBoolean2 mCheckMode;

  @Bindable
  protected UploadItem mM;

  /**
   * Called by the subclass with the views already found in the inflated layout; the component and
   * local field count go unchanged to ViewDataBinding.
   */
  protected UploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ProgressBar progressBar, ImageView defaultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.defaultImage = defaultImage;
  }

  public abstract void setCheckMode(@Nullable ObservableBoolean2 checkMode);

  @Nullable
  public ObservableBoolean2 getCheckMode() {
    return mCheckMode;
  }

  public abstract void setM(@Nullable UploadItem m);

  @Nullable
  public UploadItem getM() {
    return mM;
  }

  @NonNull
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadItemBinding>inflateInternal(inflater, R.layout.item_transfer_upload, root, attachToRoot, component);
  }

  @NonNull
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not applied, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<UploadItemBinding>inflateInternal(inflater, R.layout.item_transfer_upload, null, false, component);
  }

  public static UploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadItemBinding)bind(component, view, R.layout.item_transfer_upload);
  }
}
