/*
 * Data-binding class for one upload list row: it maps fourteen views from the inflated layout,
 * watches an UploadItem and an ObservableBoolean2 check-mode flag, and pushes their values into
 * those views. setM and setCheckMode store a variable, register it for change callbacks, set its
 * dirty bit and request a rebind, while onFieldChange sets the same bits when an observed object
 * reports a change. executeBindings then takes and clears mDirtyFlags under the instance lock and
 * refreshes only the view groups whose source bits are set. The bit set by invalidateAll makes
 * every group refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter;
import com.galmelix.baselibrary.utils.DataBindingCommonUtil;
import com.galmelix.cmsmobile.db.bean.UploadInfoDB;
import com.galmelix.cmsmobile.ui.fragment.model.transfer.UploadState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BoundUploadItemBinding
extends UploadItemBinding {
    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table and finds views
     * only by their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ImageView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final ImageView mboundView13;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final LinearLayout mboundView9;
    // bit 0: m changed, bit 1: checkMode changed, bit 2: everything invalidated
    public long mDirtyFlags = -1L;

    public BoundUploadItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the 14 tagged views into an array by binding slot, and the private
        // constructor then casts each slot by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private BoundUploadItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0, 8 and 12 are the root layout, progress bar and default image kept in the
        // superclass; 2 is the count of observed local fields, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, view, 2, (LinearLayout) bindings[0], (ProgressBar) bindings[8], (ImageView) bindings[12]);
        // Each view's binding tag is cleared once the view has been captured into a field.
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.defaultImage.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll sets the
        // full-refresh bit so the first executeBindings fills every view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Reached through local id 1; only fieldId 0 marks the check-mode bit and returns true, and
     * any other field id reports no change.
     */
    private boolean onChangeCheckMode(ObservableBoolean2 checkMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = (long)(this.mDirtyFlags | 2);
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through local id 0; only fieldId 0 marks the item bit, so other field ids do not
     * trigger a rebind.
     */
    private boolean onChangeM(UploadItem uploadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = (long)(this.mDirtyFlags | 1);
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under one lock means a change that arrives while views are being
        // set re-marks its bit and causes a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UploadItem uploadItem = this.mM;
        ObservableBoolean2 checkMode = this.mCheckMode;
        // Mask 5 is the item bit plus the full-refresh bit; item-derived values are computed only
        // when one of them is set.
        long itemDirty = dirtyFlags & 5L;
        String progressString;
        boolean checked;
        int defaultRes;
        String fileName;
        UploadState uploadState;
        String extendText;
        int failVisibility;
        int runningVisibility;
        String formatSize;
        int otherStatusVisibility;
        int progressInt;
        String localUrl;
        String speed;
        int successVisibility;
        int placeholderRes;
        int statusFiveVisibility;
        if (itemDirty != 0L) {
            UploadInfoDB data;
            // A null item leaves every derived value null, false or zero, so all three
            // upload-state views end up hidden.
            if (uploadItem != null) {
                data = uploadItem.getData();
                progressString = uploadItem.getProgressString();
                checked = uploadItem.getChecked();
                defaultRes = uploadItem.getDefaultRes();
                speed = uploadItem.getSpeed();
                uploadState = uploadItem.getUploadState();
                progressInt = uploadItem.getProgressInt();
                placeholderRes = uploadItem.getPlaceholderRes();
            } else {
                uploadState = null;
                data = null;
                progressString = null;
                checked = false;
                defaultRes = 0;
                speed = null;
                progressInt = 0;
                placeholderRes = 0;
            }
            Integer status;
            Long size;
            String extend1;
            if (data != null) {
                status = data.getStatus();
                localUrl = data.getLocalUrl();
                extend1 = data.getExtend1();
                size = data.getSize();
                fileName = data.getFileName();
            } else {
                extend1 = null;
                fileName = null;
                status = null;
                localUrl = null;
                size = null;
            }
            boolean isFail = uploadState == UploadState.Fail;
            boolean isSuccess = uploadState == UploadState.Success;
            boolean isRunning = uploadState == UploadState.Running;
            if (itemDirty != 0L) {
                dirtyFlags |= isFail ? 16L : 8L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isSuccess ? 16384L : 8192L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isRunning ? 1024L : 512L;
            }
            // safeUnbox turns a null status or null size into 0, so missing data behaves like
            // status 0 and size 0.
            int statusValue = ViewDataBinding.safeUnbox(status);
            // The label is a string resource followed by extend1; by Java string concatenation a
            // null extend1 becomes the text "null".
            extendText = this.mboundView11.getResources().getString(2131821717) + extend1;
            long sizeValue = ViewDataBinding.safeUnbox(size);
            // 0 and 8 are View.VISIBLE and View.GONE; for example a Running item gives
            // runningVisibility 0 while failVisibility and successVisibility are 8.
            failVisibility = isFail ? 0 : 8;
            successVisibility = isSuccess ? 0 : 8;
            runningVisibility = isRunning ? 0 : 8;
            // Status 5 shows mboundView6 and hides the progress text in mboundView5; any other
            // status, including a null one unboxed to 0, does the reverse.
            boolean statusIsFive = statusValue == 5;
            boolean statusNotFive = statusValue != 5;
            formatSize = FileSizeFormatter.getFormatSize(sizeValue);
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= statusIsFive ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= statusNotFive ? 256L : 128L;
            }
            statusFiveVisibility = statusIsFive ? 0 : 8;
            otherStatusVisibility = statusNotFive ? 0 : 8;
        } else {
            // These defaults are never written to views, because the item view updates below test
            // the same mask 5.
            placeholderRes = 0;
            runningVisibility = 0;
            extendText = null;
            otherStatusVisibility = 0;
            formatSize = null;
            failVisibility = 0;
            statusFiveVisibility = 0;
            localUrl = null;
            fileName = null;
            progressString = null;
            checked = false;
            defaultRes = 0;
            successVisibility = 0;
            speed = null;
            uploadState = null;
            progressInt = 0;
        }
        // Mask 7 covers all three bits, so check mode is re-read when the item, the flag or
        // everything changed, since default-image visibility depends on both.
        long checkModeDirty = dirtyFlags & 7L;
        boolean notCheckMode;
        Boolean checkModeValue;
        if (checkModeDirty != 0L) {
            if (checkMode != null) {
                checkModeValue = checkMode.getValue();
            } else {
                checkModeValue = null;
            }
            // A null ObservableBoolean2 or a null value counts as check mode off.
            notCheckMode = !ViewDataBinding.safeUnbox(checkModeValue);
            if (checkModeDirty != 0L) {
                if (notCheckMode) {
                    // 4096 marks check mode off and 2048 marks it on; of the two, only 4096 is
                    // tested, in the default-image test below.
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        } else {
            notCheckMode = false;
            checkModeValue = null;
        }
        // the default image shows only outside check mode and while the upload has not succeeded
        boolean defaultImageVisible;
        // The state is re-read from the item because, when only check mode changed, the item
        // branch was skipped and uploadState is still null. Example: a Running item with check
        // mode turned off gives dirty bits 2 and 4096, Running is not Success, so the image is
        // shown.
        if ((dirtyFlags & 4096L) != 0L && (uploadItem != null ? uploadItem.getUploadState() : uploadState) != UploadState.Success) {
            defaultImageVisible = true;
        } else {
            defaultImageVisible = false;
        }
        // With no bit of mask 7 set the default image is left alone; when check mode is on, an
        // earlier true is overridden to false.
        boolean defaultImageDirty = (dirtyFlags & 7L) != 0L;
        if (defaultImageDirty) {
            if (!notCheckMode) {
                defaultImageVisible = false;
            }
        } else {
            defaultImageVisible = false;
        }
        // All item-driven views update together under mask 5; mboundView13 takes its selected
        // state from the item's checked flag here, and its visibility from check mode further
        // down.
        if ((dirtyFlags & 5L) != 0L) {
            ViewAdapter.setImageUri(this.mboundView1, localUrl, placeholderRes, true, false);
            TextViewBindingAdapter.setText(this.mboundView10, formatSize);
            TextViewBindingAdapter.setText(this.mboundView11, extendText);
            DataBindingCommonUtil.setSelected(this.mboundView13, checked);
            TextViewBindingAdapter.setText(this.mboundView2, fileName);
            this.mboundView3.setVisibility(failVisibility);
            this.mboundView4.setVisibility(runningVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, progressString);
            this.mboundView5.setVisibility(otherStatusVisibility);
            this.mboundView6.setVisibility(statusFiveVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, speed);
            this.mboundView9.setVisibility(successVisibility);
            // A null item gives progressInt 0, so the bar is reset rather than keeping the
            // previous row's value.
            this.progressBar.setProgress(progressInt);
            DataBindingCommonUtil.setSrc(this.defaultImage, defaultRes);
        }
        // Mask 6 is the checkMode bit plus the "everything" bit. A null checkModeValue counts as off.
        if ((dirtyFlags & 6L) != 0L) {
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, ViewDataBinding.safeUnbox(checkModeValue));
        }
        if (defaultImageDirty) {
            com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.defaultImage, defaultImageVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 seen before the constructor's invalidateAll,
            // means a rebind is pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing is enough because every mask tested in executeBindings
            // (5, 6 and 7) includes bit 4.
            this.mDirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item registered in setM and local id 1 the check-mode object
        // registered in setCheckMode; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.onChangeCheckMode((ObservableBoolean2)object, fieldId);
        }
        return this.onChangeM((UploadItem)object, fieldId);
    }

    @Override
    public void setCheckMode(ObservableBoolean2 checkMode) {
        // Registers checkMode under local id 1, so its change callbacks reach onChangeCheckMode
        // via onFieldChange.
        this.updateLiveDataRegistration(1, checkMode);
        this.mCheckMode = checkMode;
        synchronized (this) {
            this.mDirtyFlags = (long)(this.mDirtyFlags | 2);
        }
        // Id 1 is the same variable id that setVariable routes to setCheckMode.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setM(UploadItem uploadItem) {
        // Registers the item under local id 0, so its change callbacks reach onChangeM via
        // onFieldChange.
        this.updateRegistration(0, uploadItem);
        this.mM = uploadItem;
        synchronized (this) {
            this.mDirtyFlags = (long)(this.mDirtyFlags | 1);
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 4 is the item and 1 is check mode; any other id returns false so the caller
        // knows this layout has no such variable.
        if (4 == variableId) {
            this.setM((UploadItem)variable);
        } else if (1 == variableId) {
            this.setCheckMode((ObservableBoolean2)variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
