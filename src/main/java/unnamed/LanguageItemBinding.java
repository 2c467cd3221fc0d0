/*
 * Binds a LanguageItemModel to a selectable language row: text, an icon that switches with the
 * selection, a checked icon, an overlay, and backgrounds for the row and a circle. The model is
 * registered under local id 1 and its checkLiveData under id 0, so a notification from either sets
 * 0x2 or 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits, reads the model, derives the selection-dependent values from
 * checkLiveData, and writes only the views whose bits are set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.ui.fragment.model.LanguageItemModel;
import com.galmelix.school_bu.common_work.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class LanguageItemBinding extends BaseLanguageItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final TextView textView;

  public final ImageView iconView;

  public final ImageView checkedIconView;

  public final ImageView overlayView;

  public long mDirtyFlags = -1L;

  public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers six views; indexes 0 and 2 go to the base class as root layout and
    // circle view, and the rest are the text, icon, checked icon and overlay.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // A local field count of 2 matches the two observed objects handled in onFieldChange: the live
    // data at id 0 and the model at id 1.
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (View) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    this.iconView = (ImageView) bindings[3];
    this.iconView.setTag(null);
    this.checkedIconView = (ImageView) bindings[4];
    this.checkedIconView.setTag(null);
    this.overlayView = (ImageView) bindings[5];
    this.overlayView.setTag(null);
    this.circleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setM((com.galmelix.cmsmobile.ui.fragment.model.LanguageItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(LanguageItemModel M) {
    // Registering the model under id 1 means that a property change the model reports with field
    // id 0 sets 0x2 and rebinds, just as calling setM again would.
    updateRegistration(1, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMCheckLiveData((ObservableBoolean2) object, fieldId);
      case 1 :
        return onChangeM((com.galmelix.cmsmobile.ui.fragment.model.LanguageItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMCheckLiveData(ObservableBoolean2 MCheckLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeM(LanguageItemModel M, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int checkedIconViewIcon = 0;
    Drawable circleViewAndroidDrawableShapeLanguageCircleBgCheckedCircleViewAndroidDrawableShapeLanguageCircleBg = null;
    ObservableBoolean2 checkLiveData = null;
    boolean checkLiveDataValue = false;
    int iconIcon = 0;
    int iconViewIcon = 0;
    java.lang.String text = null;
    com.galmelix.cmsmobile.ui.fragment.model.LanguageItemModel m = mM;
    java.lang.Boolean checkLiveDataGetValue = null;
    Drawable rootLayoutAndroidDrawableShapeLanguageBgCheckedRootLayoutAndroidDrawableShapeLanguageBg = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x6L) != 0) {
        if (m != null) {
          // read m.iconRes
          iconIcon = m.getIconRes();
          // read m.text
          text = m.getText();
        }
      }
      if (m != null) {
        // read m.checkLiveData
        checkLiveData = m.getCheckLiveData();
      }

      // This is registered again on each pass so the observer follows whatever checkLiveData
      // object the current model returns; a null model passes null here.
      updateLiveDataRegistration(0, checkLiveData);


      if (checkLiveData != null) {
        // read m.checkLiveData.getValue()
        checkLiveDataGetValue = checkLiveData.getValue();
      }

      // A null value, or a null live data, unboxes to false, so the row is then drawn as
      // unselected.
      checkLiveDataValue = safeUnbox(checkLiveDataGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(checkLiveDataValue) {
            // These extra bits live only in the local copy and record which branch of the
            // selection choice applies; 0x10 and 0x8 are the ones read below.
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }


      // read checkLiveData.getValue() ? R.drawable.shape_language_circle_bg_checked : R.drawable.shape_language_circle_bg
      circleViewAndroidDrawableShapeLanguageCircleBgCheckedCircleViewAndroidDrawableShapeLanguageCircleBg = AppCompatResources.getDrawable(circleView.getContext(), ((checkLiveDataValue) ? (R.drawable.shape_language_circle_bg_checked) : (R.drawable.shape_language_circle_bg)));
      // read checkLiveData.getValue() ? R.drawable.shape_language_bg_checked : R.drawable.shape_language_bg
      rootLayoutAndroidDrawableShapeLanguageBgCheckedRootLayoutAndroidDrawableShapeLanguageBg = AppCompatResources.getDrawable(rootLayout.getContext(), ((checkLiveDataValue) ? (R.drawable.shape_language_bg_checked) : (R.drawable.shape_language_bg)));
    }
    // This starts from the icon read under 0x6; when the item is checked, 0x10 forces a fresh
    // read, so the value is right even on a pass caused only by 0x1.
    checkedIconViewIcon = iconIcon;
    if ((dirtyFlags & 0x10L) != 0) {

        if (m != null) {
          // read m.iconRes
          checkedIconViewIcon = m.getIconRes();
        }
    }
    // Example: a selection change alone gives flags 0x1 with a false value. 0x8 is then added, so
    // iconView gets m.getIconResUnChecked() even though text and iconIcon were not read again.
    if ((dirtyFlags & 0x8L) != 0) {

        if (m != null) {
          // read m.iconResUnChecked
          iconViewIcon = m.getIconResUnChecked();
        }
    }
    // checked state shows m.iconRes, otherwise m.iconResUnChecked
    if ((dirtyFlags & 0x7L) != 0) {
      if (checkLiveDataValue) {
        iconViewIcon = checkedIconViewIcon;
      }
    }
    else {
      // With none of the low bits set, nothing below is written, so this zero never reaches a
      // view.
      iconViewIcon = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableShapeLanguageBgCheckedRootLayoutAndroidDrawableShapeLanguageBg);
      DataBindingCommonUtil.setSrc(this.iconView, iconViewIcon);
      ViewAdapter.isVisible(this.overlayView, checkLiveDataGetValue);
      ViewBindingAdapter.setBackground(this.circleView, circleViewAndroidDrawableShapeLanguageCircleBgCheckedCircleViewAndroidDrawableShapeLanguageCircleBg);
    }
    // Text and checkedIconView change only when a model change or a full refresh is pending; a
    // pure selection change leaves them untouched.
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.textView, text);
      DataBindingCommonUtil.setSrc(this.checkedIconView, checkedIconViewIcon);
    }
  }
  /* flag mapping
      flag 0 (0x1L): m.checkLiveData
      flag 1 (0x2L): m
      flag 2 (0x4L): invalidate all
      flag 3 (0x8L): checkLiveData.getValue() is false
      flag 4 (0x10L): checkLiveData.getValue() is true
  flag mapping end*/
}
