/*
 * Binds fragment_mine_about. Three custom label cells are found by tag and get their titles from
 * string resources, while the toolbar, back icon, version text and the two text links are found by
 * id. Titles are written only during a full rebind (bit 0x2, set by invalidateAll). setVm sets bit
 * 0x1, which requests a rebind but selects none of the title updates. No observable is registered,
 * so onFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineAboutViewModel;
import com.galmelix.cmsmobile.wight.CmsCustomLabelCell;
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch;

public class FragmentMineAboutBinding extends com.galmelix.cmsmobile.databinding.FragmentMineAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 4 to 8; slots 1 to 3 hold the tagged cells and slot 0 the root, so
    // mapBindings needs 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_version, 6);
    sViewsWithIds.put(R.id.tv_user_coordination, 7);
    sViewsWithIds.put(R.id.tv_privacy, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit set means a binding is pending from construction; invalidateAll then narrows it to
   * the full-rebind bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMineAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Toolbar) bindings[4],
        (ImageView) bindings[5],
        (TextView) bindings[6],
        (CmsCustomLabelCell) bindings[1],
        (CmsCustomLabelCell) bindings[2],
        (CmsCustomLabelSwitch) bindings[3],
        (TextView) bindings[7],
        (TextView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags that let mapBindings find these views are cleared once the views are found;
    // setRootTag then ties the root to this binding.
    this.mboundView0.setTag(null);
    this.cellUpdate.setTag(null);
    this.cellServerAddress.setTag(null);
    this.switchPersonalized.setTag(null);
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
    // Only BR.vm is accepted; other ids return false and leave the binding unchanged.
    if (BR.vm == variableId) {
      setVm((FragmentMineAboutViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentMineAboutViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentMineAboutViewModel vm = mVm;
    // All three checks test the same bit, so either all titles are set or none; a setVm alone (bit
    // 0x1) leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cellUpdate.setTitle(R.string.bindb_check_update);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.cellServerAddress.setTitle(R.string.bindb_server_address);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.switchPersonalized.setTitle(R.string.bindb_personalized);
    }
  }

}
