/*
 * Base for the generated binding of popup_download_progress, holding a progress bar, the title,
 * percent and size texts, and the UpdateDownloadProgressPopup bound as a variable. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads inflate or bind against R.layout.popup_download_progress through
 * ViewDataBinding. A subclass supplies setPopup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.ui.dialog.UpdateDownloadProgressPopup;
import androidx.databinding.DataBindingUtil;
import com.galmelix.cmsmobile.R;

/**
 * Binding for the popup_download_progress layout. Its four view fields are set once in the
 * constructor; only mPopup is reassigned.
 */
public abstract class UpdateDownloadProgressPopupBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView percentText;

  public final TextView sizeText;

  public UpdateDownloadProgressPopup mPopup;

  /**
   * Expects views mapped from one inflated popup_download_progress hierarchy; _localFieldCount
   * goes to ViewDataBinding as the number of observable fields the binding can register.
   */
  public UpdateDownloadProgressPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView titleText, TextView percentText,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.percentText = percentText;
    this.sizeText = sizeText;
  }

  public abstract void setPopup(@Nullable UpdateDownloadProgressPopup popup);

  @Nullable
  public UpdateDownloadProgressPopup getPopup() {
    // Returns whatever was last written to mPopup; this class never writes it.
    return mPopup;
  }

  @NonNull
  public static UpdateDownloadProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateDownloadProgressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with a null root and no attachment, so the view has no parent and no root
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateDownloadProgressPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDownloadProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<UpdateDownloadProgressPopupBinding>inflateInternal(inflater, R.layout.popup_download_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpdateDownloadProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateDownloadProgressPopupBinding>inflateInternal(inflater, R.layout.popup_download_progress, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UpdateDownloadProgressPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from popup_download_progress.
    return (UpdateDownloadProgressPopupBinding)bind(component, view, R.layout.popup_download_progress);
  }
}
