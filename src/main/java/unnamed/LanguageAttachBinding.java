/*
 * Gives typed access to the popup_language_operate layout: every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and the data binding runtime
 * builds the concrete binding for the layout, which comes back cast to this type. The RecyclerView
 * is its only view with an id, and it is handed in by the concrete binding's constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galmelix.cmsmobile.R;

/**
 * Binding of popup_language_operate: the language list of LanguageAttachPopup.
 */
public abstract class LanguageAttachBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the concrete binding declares; it passes
   * through unchanged to ViewDataBinding.
   */
  protected LanguageAttachBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LanguageAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default DataBindingComponent the app set through DataBindingUtil, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LanguageAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageAttachBinding>inflateInternal(inflater, R.layout.popup_language_operate, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, and its layout_
    // attributes get no LayoutParams until it is added to a parent.
    return ViewDataBinding.<LanguageAttachBinding>inflateInternal(inflater, R.layout.popup_language_operate, null, false, component);
  }

  public static LanguageAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageAttachBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from popup_language_operate, because the runtime picks the
    // concrete binding by this layout id before the cast.
    return (LanguageAttachBinding)bind(component, view, R.layout.popup_language_operate);
  }
}
