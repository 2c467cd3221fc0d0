/*
 * Binds a language list row: it shows the item's text and icons, swaps the check drawable and the
 * indicator icon by the item's checked state, and sets the divider's visibility from its show-line
 * value. The model and its two observable booleans are registered as local fields 1, 0 and 2.
 * Their change callbacks set dirty bits, and executeBindings() uses bit masks to refresh only the
 * views those bits touch. After construction, every read and write of the dirty flags in this
 * class holds the binding's lock.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class LanguageItemBinding2 extends ItemLanguageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ImageView checkIcon;
    public final View divider;
    public final ImageView indicatorIcon;
    public final TextView nameText;
    // Bits: 1 check state, 2 model, 4 line visibility, 8 full rebind
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The view with this id has no binding tag, so mapBindings places it at index 6, which the
        // constructor passes on as the third view.
        sparseIntArray.put(2131362947, 6);
    }

    public LanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: indices 0 to 5 come from tagged views and index 6 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the ids used in onFieldChange(): 0 is the check live data, 1 the
        // model, 2 the show-line live data.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (View) bindings[6]);
        // -1 marks everything pending until invalidateAll() replaces it with bit 8.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.nameText = textView;
        textView.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[2];
        this.checkIcon = imageView;
        imageView.setTag((Object) null);
        ImageView imageView2 = (ImageView) bindings[3];
        this.indicatorIcon = imageView2;
        imageView2.setTag((Object) null);
        View view = (View) bindings[5];
        this.divider = view;
        view.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full rebind, because every mask tested in executeBindings() includes
            // it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeMCheckLiveData((ObservableBoolean2) object, fieldId);
        }
        if (localFieldId != 1) {
            // Any id other than 0, 1 or 2 returns false and marks nothing dirty.
            return localFieldId != 2 ? false : onChangeMShowLine((ObservableBoolean2) object, fieldId);
        }
        return onChangeM((LanguageItemModel) object, fieldId);
    }

    private boolean onChangeMCheckLiveData(ObservableBoolean2 mCheckLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeM(LanguageItemModel m, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMShowLine(ObservableBoolean2 mShowLine, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setM(LanguageItemModel model) {
        // Local field id 1 here must match the id that onFieldChange() routes to onChangeM.
        updateRegistration(1, model);
        this.languageItem = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Id 4 is the same variable id that setVariable() accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageItemModel model = this.languageItem;
        int iconRes;
        boolean checked;
        Boolean showLine;
        Drawable checkDrawable;
        String text;
        // Mask 0xa means model or full rebind, 0xb adds check changes, and 0xe adds show-line
        // changes; a check change alone (flags 1) refreshes only the check drawable and the
        // indicator, not the text, check icon or divider.
        if ((dirtyFlags & 0xfL) != 0) {
            // Text and icon are read only when the model or full-rebind bit is set and the model
            // is non-null; with a null model they stay 0 and null and are still applied below,
            // which clears the views.
            if ((dirtyFlags & 0xaL) != 0 && model != null) {
                iconRes = model.getIconRes();
                text = model.getText();
            } else {
                iconRes = 0;
                text = null;
            }
            long checkFlags = dirtyFlags & 0xbL;
            if (checkFlags != 0) {
                ObservableBoolean2 checkLiveData;
                if (model != null) {
                    checkLiveData = model.getCheckLiveData();
                } else {
                    checkLiveData = null;
                }
                // Local field id 0 must match the id that onFieldChange() routes to the check handler.
                updateLiveDataRegistration(0, checkLiveData);
                // safeUnbox turns a null value into false, so a missing check state shows the
                // unchecked drawable.
                checked = ViewDataBinding.safeUnbox(checkLiveData != null ? checkLiveData.getValue() : null);
                if (checkFlags != 0) {
                    // Mark which icon variant has to be resolved below
                    if (checked) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                }
                checkDrawable = AppCompatResources.getDrawable(this.iconView.getContext(),
                        checked ? R.drawable.ic_cms_figma_language_popup_checked
                        : R.drawable.ic_cms_figma_language_popup_uncheck);
            } else {
                checkDrawable = null;
                checked = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean2 showLineLiveData;
                if (model != null) {
                    showLineLiveData = model.getShowLine();
                } else {
                    showLineLiveData = null;
                }
                // Local field id 2 must match the id that onFieldChange() routes to onChangeMShowLine.
                updateLiveDataRegistration(2, showLineLiveData);
                if (showLineLiveData != null) {
                    showLine = showLineLiveData.getValue();
                } else {
                    showLine = null;
                }
            } else {
                showLine = null;
            }
        } else {
            iconRes = 0;
            text = null;
            checked = false;
            checkDrawable = null;
            showLine = null;
        }
        // Example with flags 1 and checked true: bits 0x20 and 0x80 were added, so iconRes is read
        // here even though the 0xa block left it 0, and the indicator then gets that icon; with
        // checked false, bit 0x10 makes the indicator use getIconResUnChecked() instead.
        if ((dirtyFlags & 0x20L) != 0 && model != null) {
            iconRes = model.getIconRes();
        }
        int indicatorRes = (dirtyFlags & 0x10L) != 0 && model != null ? model.getIconResUnChecked() : 0;
        long iconFlags = dirtyFlags & 0xbL;
        if (iconFlags != 0) {
            if (checked) {
                indicatorRes = iconRes;
            }
        } else {
            // When none of the check, model or full-rebind bits is set, the indicator source is
            // neither computed nor applied.
            indicatorRes = 0;
        }
        if (iconFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, checkDrawable);
            DataBindingCommonUtil.setSrc(this.indicatorIcon, indicatorRes);
        }
        // checkIcon gets iconRes only here, so a check-only change never alters it.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, text);
            DataBindingCommonUtil.setSrc(this.checkIcon, iconRes);
        }
        // The divider is updated when the model, its show-line value or the full-rebind bit
        // changed; showLine may be null here and is passed on as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.isVisible(this.divider, showLine);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        setM((LanguageItemModel) variable);
        return true;
    }
}
