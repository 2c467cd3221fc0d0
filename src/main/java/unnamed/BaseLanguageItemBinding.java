/*
 * Holds the views with ids of the item_language row, a ConstraintLayout root and a plain View
 * named circleView, plus one bindable LanguageItemModel. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. The subclass implements setM, which keeps the model that getM returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.fragment.model.LanguageItemModel;

/**
 * Base of the item_language layout: its views with ids and its variables; LanguageItemBinding binds them.
 */
public abstract class BaseLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View circleView;

  @Bindable
  protected LanguageItemModel mM;

  /**
   * Stores the two views found in the inflated row; they do not change afterwards.
   */
  protected BaseLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View circleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.circleView = circleView;
  }

  public abstract void setM(@Nullable LanguageItemModel m);

  @Nullable
  public LanguageItemModel getM() {
    return mM;
  }

  @NonNull
  public static BaseLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default DataBindingComponent fills the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLanguageItemBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach, so the row is returned detached, without a container's
    // LayoutParams.
    return ViewDataBinding.<BaseLanguageItemBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static BaseLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_language.
    return (BaseLanguageItemBinding)bind(component, view, R.layout.item_language);
  }
}
