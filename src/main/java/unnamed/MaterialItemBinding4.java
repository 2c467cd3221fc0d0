/*
 * Binds one material list item to a MaterialItemModel and an observable check-mode flag, pushing
 * cover image, file name, star, transfer status, time and check state into the item's views.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those flags under the lock, derives every view value from the current
 * model, and writes only the views whose inputs were dirty. Bit 1 tracks the model, bit 2 the
 * check mode and bit 4 a full invalidation, so each of the two view groups refreshes when its own
 * input or a full invalidation is pending.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MaterialItemBinding4 extends ItemMaterialBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings; views not listed here are
     * placed by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-work bits: 1 model, 2 check mode, 4 everything. executeBindings adds higher bits
     * only to a local copy to choose branches, and zero here means nothing is pending.
     */
    public long mDirtyFlags;
    public final ImageView checkImage;
    public final LinearLayout statusLayout;
    public final TextView statusText;
    public final ImageView transferFailImage;
    public final TextView timeText;

    static {
        // Places the view with this id at slot 11, which the private constructor hands to the base
        // class as its first view.
        sViewsWithIds.put(2131362067, 11);
    }

    public MaterialItemBinding4(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the view tree into an array of 12 slots, indexes 0 to 11, which the
        // private constructor unpacks by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12,
                sIncludes, sViewsWithIds));
    }

    private MaterialItemBinding4(DataBindingComponent dataBindingComponent,
            View view, Object[] objArr) {
        // The 2 is the number of observed local fields, matching indexes 0 (model) and 1 (check
        // mode) used by the setters and onFieldChange.
        super(dataBindingComponent, view, 2
                , (View) objArr[11]
                , (FrameLayout) objArr[0]
                , (ImageView) objArr[9]
                , (ImageView) objArr[1]
                , (ImageView) objArr[8]
                , (ProgressBar) objArr[4]
                , (TextView) objArr[6]
        );
        this.mDirtyFlags = -1L;
        // Clears the binding tags left by mapBindings on each bound view; setRootTag then links
        // the root view back to this binding.
        this.rootLayout.setTag(null);
        this.starImage.setTag(null);
        this.coverImage.setTag(null);
        this.mediaIconImage.setTag(null);
        this.checkImage = (ImageView) objArr[10];
        this.checkImage.setTag(null);
        this.statusLayout = (LinearLayout) objArr[2];
        this.statusLayout.setTag(null);
        this.transferFailImage = (ImageView) objArr[3];
        this.transferFailImage.setTag(null);
        this.statusText = (TextView) objArr[5];
        this.statusText.setTag(null);
        this.timeText = (TextView) objArr[7];
        this.timeText.setTag(null);
        this.loadingProgress.setTag(null);
        this.filenameText.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 4 alone falls inside both the model mask 5 and the
            // check mask 7, so it refreshes both view groups.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onChangeM(MaterialItemModel materialItemModel, int i) {
        // Only field id 0 marks the model dirty; any other id returns false, sets no bit and
        // triggers no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeCheckMode(ObservableBoolean2 observableBoolean2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the model and 1 the check mode, the same indexes the setters pass when
        // registering them.
        switch (i) {
            case 0:
                return onChangeM((MaterialItemModel) obj, i2);
            case 1:
                return onChangeCheckMode((ObservableBoolean2) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setM(MaterialItemModel materialItemModel) {
        updateRegistration(0, materialItemModel);
        this.mM = materialItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCheckMode(ObservableBoolean2 observableBoolean2) {
        updateLiveDataRegistration(1, observableBoolean2);
        this.mCheckMode = observableBoolean2;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Variable id 4 is the model and 1 the check mode, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (4 == i) {
            setM((MaterialItemModel) obj);
        } else if (1 == i) {
            setCheckMode((ObservableBoolean2) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits for another pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MaterialItemModel model = mM;
        ObservableBoolean2 checkMode = mCheckMode;
        long modelDirty = dirtyFlags & 5L;
        CmsMaterialInfo materialInfo;
        boolean showMaterialTransferStatusLoading;
        boolean showMaterialTransferStatusFail;
        boolean showStarFlag;
        boolean showMaterialTransferStatus;
        boolean hasDefaultMaterialTime;
        boolean checked;
        int placeholderVoiceRes;
        String transferStatusDesc;
        String defaultMaterialTime;
        String showUrl;
        String filename;
        // Model values are read only when bit 1 or 4 is set. A null model or null material info
        // yields nulls and falses, so the views are cleared rather than left unchanged.
        if (modelDirty != 0L) {
            if (model != null) {
                materialInfo = model.getMaterialInfo();
                checked = model.getChecked();
                placeholderVoiceRes = model.getPlaceholderVoiceRes();
                transferStatusDesc = model.getTransferStatusDesc();
                showMaterialTransferStatusLoading = model.showMaterialTransferStatusLoading();
                showMaterialTransferStatusFail = model.showMaterialTransferStatusFail();
                defaultMaterialTime = model.getDefaultMaterialTime();
                showStarFlag = model.getShowStarFlag();
                showMaterialTransferStatus = model.showMaterialTransferStatus();
            } else {
                materialInfo = null;
                checked = false;
                placeholderVoiceRes = 0;
                transferStatusDesc = null;
                showMaterialTransferStatusLoading = false;
                showMaterialTransferStatusFail = false;
                defaultMaterialTime = null;
                showStarFlag = false;
                showMaterialTransferStatus = false;
            }
            if (materialInfo != null) {
                showUrl = materialInfo.getShowUrl();
                filename = materialInfo.getFilename();
            } else {
                showUrl = null;
                filename = null;
            }
            // A null or empty time string counts as absent. The extra bits record that choice:
            // 0x10 and 256 when a time exists, 8 and 128 when it does not.
            hasDefaultMaterialTime = !TextUtils.isEmpty(defaultMaterialTime);
            if (modelDirty != 0L) {
                long timeFlag;
                long typeFlag;
                if (hasDefaultMaterialTime) {
                    timeFlag = dirtyFlags | 0x10L;
                    typeFlag = 256L;
                } else {
                    timeFlag = dirtyFlags | 8L;
                    typeFlag = 128L;
                }
                dirtyFlags = timeFlag | typeFlag;
            }
        } else {
            checked = false;
            showUrl = null;
            placeholderVoiceRes = 0;
            materialInfo = null;
            showMaterialTransferStatusLoading = false;
            showMaterialTransferStatusFail = false;
            showStarFlag = false;
            showMaterialTransferStatus = false;
            hasDefaultMaterialTime = false;
            transferStatusDesc = null;
            defaultMaterialTime = null;
            filename = null;
        }
        long checkModeDirty = dirtyFlags & 7L;
        boolean checkModeOn;
        if (checkModeDirty != 0L) {
            // safeUnbox turns a null holder or a null value into false, so check mode counts as
            // off until a true value is set.
            checkModeOn = ViewDataBinding.safeUnbox(checkMode != null ? checkMode.getValue() : null);
            if (checkModeDirty != 0L) {
                if (checkModeOn) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            checkModeOn = false;
        }
        boolean showCheckImage;
        // Bit 0x40 marks check mode on. The check image then shows only while the transfer is not
        // loading.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (model != null) {
                showMaterialTransferStatusLoading = model.showMaterialTransferStatusLoading();
            }
            showCheckImage = !showMaterialTransferStatusLoading;
        } else {
            showCheckImage = false;
        }
        boolean isDocument;
        boolean showMediaIcon;
        // Example: a DOCUMENT type with a time gives isDocument true and showMediaIcon false, so
        // timeText shows and the media icon hides. Any other type with a time gives the reverse,
        // and with no time both are forced false below.
        if ((dirtyFlags & 0x110L) != 0L) {
            isDocument = "DOCUMENT".equals(materialInfo != null ? materialInfo.getType() : null);
            showMediaIcon = (0x10L & dirtyFlags) != 0L ? !isDocument : false;
        } else {
            showMediaIcon = false;
            isDocument = false;
        }
        long modelBindDirty = 5L & dirtyFlags;
        if (modelBindDirty != 0L) {
            if (!hasDefaultMaterialTime) {
                showMediaIcon = false;
            }
            if (!hasDefaultMaterialTime) {
                isDocument = false;
            }
        } else {
            showMediaIcon = false;
            isDocument = false;
        }
        long checkBindDirty = dirtyFlags & 7L;
        // With check mode off, or no check-related bit dirty, the check image is hidden whatever
        // the loading state.
        if (checkBindDirty == 0L || !checkModeOn) {
            showCheckImage = false;
        }
        // Model-fed views are written only when the model or a full invalidation is pending. A
        // check-mode change alone touches just the checkImage visibility below.
        if (modelBindDirty != 0L) {
            ViewAdapter.isVisible(starImage, showStarFlag);
            com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(coverImage, showUrl,
                    placeholderVoiceRes, true, false);
            ViewAdapter.isVisible(mediaIconImage, showMediaIcon);
            // The selected state follows the model's checked flag, separately from the visibility
            // that check mode controls.
            DataBindingCommonUtil.setSelected(checkImage, checked);
            ViewAdapter.isVisible(statusLayout, showMaterialTransferStatus);
            ViewAdapter.isVisible(transferFailImage, showMaterialTransferStatusFail);
            TextViewBindingAdapter.setText(statusText, transferStatusDesc);
            TextViewBindingAdapter.setText(timeText, defaultMaterialTime);
            ViewAdapter.isVisible(timeText, isDocument);
            ViewAdapter.isVisible(loadingProgress, showMaterialTransferStatusLoading);
            TextViewBindingAdapter.setText(filenameText, filename);
        }
        if (checkBindDirty != 0L) {
            ViewAdapter.isVisible(checkImage, showCheckImage);
        }
    }
}
