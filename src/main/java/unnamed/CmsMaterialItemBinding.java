/*
 * Binds a material item model and an observable check-mode flag onto a list item's views. The
 * setters and onFieldChange only set dirty bits and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, derives texts and visibilities, and writes each group of
 * views only when its bits are set. The private constructor maps the twelve views and ends with
 * invalidateAll, so the first pass writes everything.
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

public class CmsMaterialItemBinding extends ViewDataBindingBase {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Gives one view id slot 11 in the array that mapBindings fills; the constructor passes that
    * slot to the superclass first.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Dirty bits are 1 for model, 2 for check mode and 4 for full rebind. executeBindings() sets 8/0x10,
    * 0x20/0x40 and 0x80/0x100 only to pick branches. The starting value of -1 marks everything
    * pending until invalidateAll runs.
    */
   public long dirtyFlags = -1L;
   public final ImageView checkedView;
   public final LinearLayout transferStatusLayout;
   public final ImageView transferStatusFailImg;
   public final TextView transferStatusText;
   public final TextView materialTimeText;

   static {
      sViewsWithIds.put(2131362067, 11);
   }

   public CmsMaterialItemBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 12-slot array, slots 0 to 11, which the private constructor reads by
      // index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   /**
    * Only fieldId 0 marks bit 2 and returns true, which asks for a rebind; any other field id is
    * ignored and returns false.
    */
   private boolean onChangeCheckMode(ObservableBoolean2 checkMode, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeM(DefaultItem model, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         // Taking and zeroing the bits in one locked step means a change arriving during this pass
         // sets fresh bits for a later pass instead of being wiped.
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      MaterialItemModel model = mmM;
      ObservableBoolean2 checkMode = mmP;
      // Nonzero when the model bit 1 or the full-rebind bit 4 is set.
      long modelFlags = flags & 5L;
      CmsMaterialInfo materialInfo;
      boolean showMaterialTransferStatusLoading;
      boolean showMaterialTransferStatusFail;
      boolean showStarFlag;
      boolean showMaterialTransferStatus;
      boolean hasDefaultTime;
      boolean checked;
      int placeholderVoiceRes;
      String transferStatusDesc;
      String defaultMaterialTime;
      String showUrl;
      String filename;
      if (modelFlags != 0L) {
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
            // A null model gives null texts, false flags and a zero placeholder, so the views are
            // cleared rather than left showing an earlier item.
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
         // A null time and a zero-length time both give false here.
         hasDefaultTime = !TextUtils.isEmpty(defaultMaterialTime);
         if (modelFlags != 0L) {
            long timeFlag;
            long documentFlag;
            // For example, a time of "01:05" adds 0x10 and 0x100 to flags, while a null time adds
            // 8 and 0x80. Only 0x10 and 0x100 are tested further down.
            if (hasDefaultTime) {
               timeFlag = flags | 0x10L;
               documentFlag = 256L;
            } else {
               timeFlag = flags | 8L;
               documentFlag = 128L;
            }
            flags = timeFlag | documentFlag;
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
         hasDefaultTime = false;
         transferStatusDesc = null;
         defaultMaterialTime = null;
         filename = null;
      }
      // Mask 7 also includes the model and full-rebind bits, because the checked view depends on
      // the model's loading state as well.
      long checkModeFlags = flags & 7L;
      boolean inCheckMode;
      if (checkModeFlags != 0L) {
         // safeUnbox turns a null flag object or a null value into false.
         inCheckMode = ViewDataBinding.safeUnbox(checkMode != null ? checkMode.getValue() : null);
         if (checkModeFlags != 0L) {
            if (inCheckMode) {
               flags |= 0x40L;
            } else {
               flags |= 0x20L;
            }
         }
      } else {
         inCheckMode = false;
      }
      boolean showCheckedView;
      // 0x40 marks check mode. Loading is read again from the model because, when only bit 2 is
      // set, the model block above was skipped and left the value false. For example, toggling
      // check mode on a loading item still hides the checked view.
      if ((flags & 0x40L) != 0L) {
         if (model != null) {
            showMaterialTransferStatusLoading = model.showMaterialTransferStatusLoading();
         }
         showCheckedView = !showMaterialTransferStatusLoading;
      } else {
         showCheckedView = false;
      }
      boolean isDocument;
      boolean showTimeImg;
      // 0x110 holds the two bits set when a time is present. With a time, materialTimeText shows
      // for type DOCUMENT and defaultMaterialTimeImg for any other type. For example, a null
      // materialInfo with time "01:05" shows only the image.
      if ((flags & 0x110L) != 0L) {
         isDocument = "DOCUMENT".equals(materialInfo != null ? materialInfo.getType() : null);
         showTimeImg = (0x10L & flags) != 0L ? !isDocument : false;
      } else {
         showTimeImg = false;
         isDocument = false;
      }
      long modelBindFlags = 5L & flags;
      if (modelBindFlags != 0L) {
         // Without a time, both stay hidden whatever the type.
         if (!hasDefaultTime) {
            showTimeImg = false;
         }
         if (!hasDefaultTime) {
            isDocument = false;
         }
      } else {
         showTimeImg = false;
         isDocument = false;
      }
      long checkBindFlags = flags & 7L;
      // The checked view shows only when check mode is on and the item is not loading.
      if (checkBindFlags == 0L || !inCheckMode) {
         showCheckedView = false;
      }
      // When only the check-mode bit is set, this block is skipped and only checkedView's
      // visibility is written.
      if (modelBindFlags != 0L) {
         ViewAdapter.isVisible(starFlagImg, showStarFlag);
         com.galmelix.baselibrary.binding.viewadapter.image.ViewAdapter.setImageUri(materialIcon, showUrl, placeholderVoiceRes, true,
               false);
         ViewAdapter.isVisible(defaultMaterialTimeImg, showTimeImg);
         DataBindingCommonUtil.setSelected(checkedView, checked);
         ViewAdapter.isVisible(transferStatusLayout, showMaterialTransferStatus);
         ViewAdapter.isVisible(transferStatusFailImg, showMaterialTransferStatusFail);
         TextViewBindingAdapter.setText(transferStatusText, transferStatusDesc);
         TextViewBindingAdapter.setText(materialTimeText, defaultMaterialTime);
         ViewAdapter.isVisible(materialTimeText, isDocument);
         ViewAdapter.isVisible(transferStatusImg, showMaterialTransferStatusLoading);
         TextViewBindingAdapter.setText(materialNameText, filename);
      }
      if (checkBindFlags != 0L) {
         ViewAdapter.isVisible(checkedView, showCheckedView);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 4 alone passes both the 5 and 7 masks, so the next pass writes every view.
         // Assigning instead of OR-ing drops other pending bits, which bit 4 already covers.
         dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the model and 1 is the check-mode flag, the same slots the setters
      // register; any other id returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         return onChangeCheckMode((ObservableBoolean2) object, fieldId);
      }
      return onChangeM((DefaultItem) object, fieldId);
   }

   @Override
   public void setCheckMode(ObservableBoolean2 checkMode) {
      updateLiveDataRegistration(1, checkMode);
      mmP = checkMode;
      synchronized (this) {
         dirtyFlags |= 2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void setM(DefaultItem model) {
      updateRegistration(0, model);
      mmM = model;
      synchronized (this) {
         dirtyFlags |= 1L;
      }
      // The property ids 4 and 1 that the setters notify match the variable ids setVariable
      // accepts.
      notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Unknown variable ids return false, so the caller knows this binding did not take the
      // value.
      if (4 == variableId) {
         setM((DefaultItem) value);
      } else if (1 == variableId) {
         setCheckMode((ObservableBoolean2) value);
      } else {
         handled = false;
      }
      return handled;
   }

   private CmsMaterialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives slots 11, 0, 9, 1, 8, 4 and 6, while this class keeps slots 10, 2,
      // 3, 5 and 7 in its own fields.
      super(bindingComponent, root, 2, (View) bindings[11], (FrameLayout) bindings[0], (ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[8],
            (ProgressBar) bindings[4], (TextView) bindings[6]);
      layoutRoot.setTag(null);
      starFlagImg.setTag(null);
      materialIcon.setTag(null);
      defaultMaterialTimeImg.setTag(null);
      checkedView = (ImageView) bindings[10];
      checkedView.setTag(null);
      transferStatusLayout = (LinearLayout) bindings[2];
      transferStatusLayout.setTag(null);
      transferStatusFailImg = (ImageView) bindings[3];
      transferStatusFailImg.setTag(null);
      transferStatusText = (TextView) bindings[5];
      transferStatusText.setTag(null);
      materialTimeText = (TextView) bindings[7];
      materialTimeText.setTag(null);
      transferStatusImg.setTag(null);
      materialNameText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
