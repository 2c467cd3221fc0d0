/*
 * Binds the folder upload list views to a FragmentFolderUploadListViewModel and keeps two texts in
 * step with its LiveData. The bits are 0x1 for currentFolder, 0x2 for uploadHereText, 0x4 for
 * setVm and 0x8 for invalidateAll. executeBindings takes and clears them under the lock and reruns
 * only the text whose mask is hit. The view-model and full-rebind bits are in both masks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.galmelix.cmsmobile.BR;
import com.galmelix.cmsmobile.R;
import com.galmelix.cmsmobile.viewmodel.state.FragmentFolderUploadListViewModel;

/**
 * Binds the fragment_folder_upload_list layout: its views are found by id (the root by its tag);
 * executeBindings shows the folder path (tv_title) and the upload button's label (tv_upload_here)
 * from the view model's LiveData.
 */
public class FragmentFolderUploadListBindingImpl extends FragmentFolderUploadListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 follow the root in slot 0; the cast order in the constructor depends on them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.page, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv_create_folder, 5);
    sViewsWithIds.put(R.id.tv_opt, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_upload_here, 8);
  }

  // One bit per observed LiveData (currentFolder, uploadHereText), then one for the view model and
  // one for a full rebind.
  private long mDirtyFlags = -1;

  public FragmentFolderUploadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFolderUploadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 for currentFolder and slot 1 for uploadHereText.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (PageRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the full rebind and replaces any earlier bits.
      mDirtyFlags = 0x8L;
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
    // Variable id 10 is the only one accepted.
    if (10 == variableId) {
      setVm((FragmentFolderUploadListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FragmentFolderUploadListViewModel vm) {
    this.vm = vm;
    synchronized(this) {
      // 0x4 sits in both masks, so a new view model rebinds both texts and moves both
      // registrations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot passed to updateLiveDataRegistration; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0:
        return onChangeVmCurrentFolder((NonNullStringLiveData) object, fieldId);
      case 1:
        return onChangeVmUploadHereText((NonNullStringLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmCurrentFolder(NonNullStringLiveData vmCurrentFolder, int fieldId) {
    // Only BR._all counts as a change to the folder path.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmUploadHereText(NonNullStringLiveData vmUploadHereText, int fieldId) {
    // Same rule for the upload label, but it sets bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then clearing under the lock keeps a change made during binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FragmentFolderUploadListViewModel vm = this.vm;
    String vmCurrentFolderValue = null;
    // 0xd is 0x1, 0x4 and 0x8; an upload label change (0x2) does not rebind the title.
    if ((dirtyFlags & 0xdL) != 0) {
      NonNullStringLiveData vmCurrentFolder = vm != null ? vm.getCurrentFolder() : null;
      // Re-registering slot 0 on every pass keeps it pointed at the current model's LiveData.
      updateLiveDataRegistration(0, vmCurrentFolder);
      if (vmCurrentFolder != null) {
        vmCurrentFolderValue = vmCurrentFolder.getValue();
      }
      TextViewBindingAdapter.setText(this.tvTitle, vmCurrentFolderValue);
    }
    String vmUploadHereTextValue = null;
    // 0xe is 0x2, 0x4 and 0x8; for example, a folder change alone gives 0x1 & 0xe = 0, so this
    // block is skipped.
    if ((dirtyFlags & 0xeL) != 0) {
      NonNullStringLiveData vmUploadHereText = vm != null ? vm.getUploadHereText() : null;
      // Slot 1 must match case 1 of onFieldChange, or label changes would be routed to the wrong
      // handler.
      updateLiveDataRegistration(1, vmUploadHereText);
      if (vmUploadHereText != null) {
        vmUploadHereTextValue = vmUploadHereText.getValue();
      }
      // A missing view model or LiveData leaves the value null, and the label is set to null.
      TextViewBindingAdapter.setText(this.tvUploadHere, vmUploadHereTextValue);
    }
  }
}
