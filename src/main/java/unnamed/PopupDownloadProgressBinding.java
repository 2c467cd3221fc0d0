/*
 * Binds a download-progress layout to an UpdateDownloadProgressPopup and shows the format size of
 * the popup's data in the text view at slot 1. The constructor maps the view tree into a five-slot
 * array, passes the views found by id to the superclass and requests a first bind. setPopup and
 * invalidateAll set dirty bits, and executeBindings reads and clears those bits under the instance
 * lock before writing the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.ui.dialog.UpdateDownloadProgressPopup;

public class PopupDownloadProgressBinding extends UpdateDownloadProgressPopupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids fill slots 2 to 4. Slots 0 and 1 hold the root and the bound text view, which are
    // found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.percent_text, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 0x1 means a new popup and bit 0x2 means a full rebind; executeBindings acts when either
   * bit is set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupDownloadProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupDownloadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is passed as the superclass's fourth TextView and is also kept as mboundView1,
    // so both names refer to one view.
    super(bindingComponent, root, 0,
        (ProgressBar) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.presenter is accepted, and it is routed to setPopup; any other id returns false.
    if (BR.presenter == variableId) {
      setPopup((UpdateDownloadProgressPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable UpdateDownloadProgressPopup presenter) {
    this.mPopup = presenter;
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
    // Copying and clearing the flags under the lock means a setPopup that arrives during this pass
    // leaves fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpdateDownloadProgressPopup presenter = mPopup;
    String presenterDataFormatSize = null;
    // For example, after only setPopup the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no popup, or no data, the size stays null, and null is still written to the view.
      if (presenter != null) {
        var tmp0 = presenter.getData();
        if (tmp0 != null) {
          presenterDataFormatSize = tmp0.getFormatSize();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterDataFormatSize);
    }
  }

}
