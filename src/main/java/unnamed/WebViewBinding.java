/*
 * Gives typed access to the nine views with ids in the web page fragment layout, among them the
 * web view, refresh layout, progress bar and toolbar, and to its one bound variable, the
 * WebViewViewModel. Every inflate overload reaches inflateInternal with fragment_cms_webview. The
 * short overloads supply the default component, and the one with no parent passes a null root left
 * unattached. bind wraps a view already inflated from that layout. setVm is abstract while getVm
 * reads the protected vm field, so the subclass decides what the getter returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.fragment.webview.CmsBridgeWebView;
import com.galmelix.cmsmobile.viewmodel.state.WebViewViewModel;
import com.galmelix.cmsmobile.wight.GradientProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the fragment_cms_webview layout: its views with ids and its variables; WebViewBindingImpl binds them.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frBlank;

  @NonNull
  public final AppCompatImageView ivIcErr;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GradientProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CmsBridgeWebView webView;

  /**
   * The only bound variable. getVm returns it as it is, so the implementation of setVm must store
   * into it for the getter to give back what was set.
   */
  @Bindable
  protected WebViewViewModel vm;

  /**
   * Stores the nine views found in the inflated layout; the component and field count pass
   * unchanged to ViewDataBinding.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frBlank, AppCompatImageView ivIcErr, LinearLayout rootLayout, GradientProgressBar progressBar, SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvCancel, TextView tvTitle, CmsBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frBlank = frBlank;
    this.ivIcErr = ivIcErr;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable WebViewViewModel vm);

  @Nullable
  public WebViewViewModel getVm() {
    return vm;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.fragment_cms_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the XML root's layout parameters are not applied, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.fragment_cms_webview, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewBinding)bind(component, view, R.layout.fragment_cms_webview);
  }
}
