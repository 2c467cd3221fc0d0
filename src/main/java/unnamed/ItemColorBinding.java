/*
 * Declares the swatch layout's views and model slot, plus the static ways to create the binding.
 * The inflate overloads inflate item_pop_select_color with an optional parent and binding
 * component, and bind attaches to a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.R;
import unnamed.CheckableColorModel;

/**
 * Binding of item_pop_select_color: one colour swatch; SelectColorBottomPopup draws the swatch
 * and its checked ring in onBind.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout colorBackground;

  @NonNull
  public final ImageView colorImage;

  /**
   * getM returns this field; nothing in this class assigns it, so it reads null until a subclass
   * does.
   */
  @Bindable
  protected CheckableColorModel mM;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout colorBackground, ImageView colorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBackground = colorBackground;
    this.colorImage = colorImage;
  }

  public abstract void setM(@Nullable CheckableColorModel m);

  @Nullable
  public CheckableColorModel getM() {
    return mM;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the view itself, as usual for LayoutInflater.
   */
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_pop_select_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root view is detached and gets no
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_pop_select_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_pop_select_color, whose id is passed so that the matching
    // binding is produced and cast here.
    return (ItemColorBinding)bind(component, view, R.layout.item_pop_select_color);
  }
}
