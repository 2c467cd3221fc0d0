package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.R;
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo;
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceItemBinding extends AbstractDeviceItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The snapshot has an id and shows M.screen. Its index 5 is the bindings[5] slot passed to the
    // superclass.
    sViewsWithIds.put(R.id.iv_image, 5);
  }

  public final TextView groupText;
  /**
   * Starts at -1 (all bits set) so the first executeBindings refreshes every view. Bit 0x1 marks a
   * checkMode change, 0x2 a model change, 0x4 a full invalidation and 0x8 a screen change.
   */
  public long mDirtyFlags = -1L;

  public DeviceItemBinding(DataBindingComponent bindingComponent, View view) {
    this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent, view, 6, sIncludes, sViewsWithIds));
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
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the full-invalidation bit, and both the 0x6 and 0x7 masks in executeBindings include
      // it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  private boolean onChangeMCheckMode(ObservableBoolean2 M, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMScreen(ObservableField<String> screen, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeM(DeviceItemModel M, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the checkMode observable, 1 is the model and 2 its screen. Any other id is
    // ignored.
    switch (localFieldId) {
      case 0:
        return onChangeMCheckMode((ObservableBoolean2) object, fieldId);
      case 1:
        return onChangeM((DeviceItemModel) object, fieldId);
      case 2:
        return onChangeMScreen((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setM(DeviceItemModel M) {
    updateRegistration(1, M);
    this.model = M;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // 4 is the same variable id that setVariable accepts for the model.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setM((DeviceItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a change that arrives during binding sets new
    // bits and triggers another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceItemModel M = model;
    String groupStr = null;
    Boolean checkModeGet = null;
    String statusStr = null;
    String deviceName = null;
    boolean checkedGet = false;
    CmsDeviceInfo deviceInfo = null;
    ObservableBoolean2 checkMode = null;
    ObservableField<String> screen = null;
    String screenGet = null;

    // checkMode is re-read when the model, checkMode or everything changed. The text fields and
    // checked state only need a model change (0x6).
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        // With a null model every value stays null or false, which clears the texts and selection.
        if (M != null) {

          // read M.groupStr
          groupStr = M.getGroupStr();
          // read M.statusStr
          statusStr = M.getStatusStr();
          // read M.checked
          checkedGet = M.getChecked();
          // read M.deviceInfo
          deviceInfo = M.getDeviceInfo();
        }

        if (deviceInfo != null) {
          // read M.deviceInfo.name
          deviceName = deviceInfo.getName();
        }
      }
      // read M.checkMode
      if (M != null) {
        checkMode = M.getCheckMode();
      }
      updateLiveDataRegistration(0, checkMode);

      if (checkMode != null) {
        // read M.checkMode.value
        checkModeGet = checkMode.getValue();
      }
    }
    // The snapshot is re-read when the model, its screen or everything changed.
    if ((dirtyFlags & 0xeL) != 0) {
      if (M != null) {
        // read M.screen
        screen = M.getScreen();
      }
      updateRegistration(2, screen);

      if (screen != null) {
        // read M.screen.get()
        screenGet = screen.get();
      }
    }
    // checkModeGet is null when the model or its checkMode is null.
    if ((dirtyFlags & 0x7L) != 0) {

      // show the check image only in check mode
      ViewAdapter.isVisible(checkImage, checkModeGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // read M.checked
      DataBindingCommonUtil.setSelected(checkImage, checkedGet);
      // read M.groupStr
      TextViewBindingAdapter.setText(groupText, groupStr);
      // read M.statusStr
      TextViewBindingAdapter.setText(statusText, statusStr);
      // read M.deviceInfo.name
      TextViewBindingAdapter.setText(nameText, deviceName);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // read M.screen.get()
      com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(ivImage, screenGet, 0, false, false);
    }
  }

  private DeviceItemBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the observed-field count, matching local field ids 0 to 2 in onFieldChange.
    super(
        bindingComponent,
        root,
        3,
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    this.checkImage.setTag(null);
    // Indices follow mapBindings order: 0 is the root layout, 1 to 4 are the bound views, and 5 is
    // the id-only image.
    this.groupText = (TextView) bindings[3];
    this.groupText.setTag(null);
    this.statusText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
