/*
 * Binds a material search row: a thumbnail, plus a selection marker whose selected state follows
 * the model's checked flag and whose visibility follows a check-mode observable taken from the
 * model. The model sits at observable slot 0 and its check mode at slot 1. The dirty bits are 0x1
 * for the model, 0x2 for a check-mode value change and 0x4 for full invalidation. executeBindings
 * recomputes image and selection under mask 0x5 and visibility under mask 0x7, so a check-mode
 * change alone touches only visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;

public class ItemMaterialListSearchBinding extends com.galmelix.cmsmobile.databinding.ItemMaterialListSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids carry no binding expressions; the table places layout_ele, tv_title and iv_more at
    // slots 2 to 4 so mapBindings still finds them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_ele, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_more, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMaterialListSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 the root, 1 the thumbnail, 2 to 4 from the ids table, 5 the selection marker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMaterialListSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 the model, slot 1 its check mode.
    super(bindingComponent, root, 2,
        (LinearLayout) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.m == variableId) {
      setM((MaterialItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable MaterialItemModel m) {
    // Moves the slot 0 listener onto the new model, or drops it for null.
    updateRegistration(0, m);
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeM(object, fieldId);
      case 1:
        // Slot 1 only ever holds the check mode registered in executeBindings, which is why the
        // cast matches.
        return onChangeMCheckMode((ObservableBoolean2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMCheckMode(ObservableBoolean2 mCheckMode, int fieldId) {
    // Only a whole-object change of the check mode sets 0x2; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeM(Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaterialItemModel m = mM;
    String mMaterialInfoShowUrl = null;
    // These defaults, 0 and false, reach the views when the model is null.
    int mPlaceholderVoiceRes = 0;
    boolean mChecked = false;
    if ((dirtyFlags & 0x5L) != 0) {
      if (m != null) {
        var tmp0 = m.getMaterialInfo();
        if (tmp0 != null) {
          mMaterialInfoShowUrl = tmp0.getShowUrl();
        }
        // An audio row shows its play or stop icon here, which the list sets as the placeholder.
        mPlaceholderVoiceRes = m.getPlaceholderVoiceRes();
        mChecked = m.getChecked();
      }
    }
    Boolean mCheckModeValue = null;
    // Example: a check-mode toggle leaves the flags at 0x2; 0x2 & 0x7 is nonzero so the value is
    // reread, while 0x2 & 0x5 is zero so image and selection stay as they were.
    if ((dirtyFlags & 0x7L) != 0) {
      // ((MaterialItemModel3) m).checkMode: the list's batch mode, handed to the row when it is bound.
      ObservableBoolean2 mCheckMode = m instanceof MaterialItemModel3 ? ((MaterialItemModel3) m).getCheckMode() : null;
      // Moves slot 1's observer onto the current model's check mode; a null model, or one that is
      // not a MaterialItemModel3, gives null and clears slot 1.
      updateLiveDataRegistration(1, mCheckMode);
      if (mCheckMode != null) {
        mCheckModeValue = mCheckMode.getValue();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Both the show URL and the placeholder resource come from the model; selection follows the
      // checked flag read above.
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, mMaterialInfoShowUrl, mPlaceholderVoiceRes, false, false);
      com.galmelix.baselibrary.utils.DataBindingCommonUtil.setSelected(this.mboundView5, mChecked);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The boxed value, which may be null, is passed to isVisible as it is.
      com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, mCheckModeValue);
    }
  }

}
