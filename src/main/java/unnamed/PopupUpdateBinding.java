/*
 * Shows the version name, formatted size and description from an UpdatePopup's data in three text
 * views. The constructor collects seven views into slots, passes the card, cancel text and close
 * image to the superclass, and keeps the root frame and the three texts. It then marks everything
 * dirty. setPresenter sets bit 0x1 and queues a rebind; executeBindings swaps out the bits under
 * the lock and rewrites the texts when 0x1 or 0x2 was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.UpdatePopup;

public class PopupUpdateBinding extends UpdatePopupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root and the three texts without ids fill slots 0 to 3, so the ids take slots 4 to 6 and
    // the array has 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.update_card, 4);
    sViewsWithIds.put(R.id.cancel_text, 5);
    sViewsWithIds.put(R.id.close_image, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PopupUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CardView) bindings[4],
        (TextView) bindings[5],
        (ImageView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation rewrites all
      // three texts even when no presenter has been set.
      mDirtyFlags = 0x2L;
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
    if (BR.presenter == variableId) {
      setPresenter((UpdatePopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable UpdatePopup presenter) {
    // The field is set before the bit, so the pass that the bit triggers reads the new presenter.
    this.mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing in the same locked step keeps a bit set by a setter during binding for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpdatePopup presenter = mPresenter;
    String presenterDataVersionName = null;
    // For example, flags of 0x1 masked with 0x3 give 1, so the version name is read. When the
    // presenter or its data is null, the name stays null and the view is handed null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (presenter != null) {
        var tmp0 = presenter.getData();
        if (tmp0 != null) {
          presenterDataVersionName = tmp0.getVersionName();
        }
      }
    }
    String presenterDataFormatSize = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (presenter != null) {
        var tmp0 = presenter.getData();
        if (tmp0 != null) {
          presenterDataFormatSize = tmp0.getFormatSize();
        }
      }
    }
    String presenterDataDescription = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (presenter != null) {
        var tmp0 = presenter.getData();
        if (tmp0 != null) {
          presenterDataDescription = tmp0.getDescription();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The adapter leaves the view untouched when the new text matches what it already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterDataVersionName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterDataFormatSize);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterDataDescription);
    }
  }

}
