/*
 * Keeps an edit screen's views in step with six observable values on its view model, and writes
 * typed text back into one of them. Each observable is registered under a local id from 0 to 5,
 * and each id owns one bit in dirtyFlags (1, 2, 4, 8, 16, 32). A new view model sets bit 64 and
 * invalidateAll sets bit 128. Change callbacks arrive through onFieldChange, which sets the
 * matching bit and asks for a rebind; executeBindings then reads only the values whose masks hit
 * the pending bits and pushes them into the views. The edit field's watcher works the other way,
 * copying text into the view model's value observable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.ActivityMineEditViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ActivityMineEditBinding2 extends ActivityMineEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Listener that executeBindings attaches to the edit field. On each text change it reads the
     * field and stores the text in the view model's value text; the text is dropped silently when
     * vm or that observable is null.
     */
    public InverseBindingListener valueWatcher;
    /**
     * Bitmask of pending changes, read and written only while holding the instance lock; zero
     * means nothing is waiting to be bound.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final TextView keyTextView;
    public final TextView operateTextView;

    public ActivityMineEditBinding2(DataBindingComponent component, View root) {
        // The five views tagged in the layout are collected into bindings by index: 0 is the
        // container, 1 the key text, 2 the edit field, 3 the operate text and 4 the remaining text
        // view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMineEditBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Six is the number of observable slots used by updateLiveDataRegistration and
        // onFieldChange (ids 0 to 5). The edit field and the last text view are stored in the
        // superclass fields.
        super(component, root, 6, ((EditText) bindings[2]), ((TextView) bindings[4]));
        this.valueWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityMineEditBinding2.this.editText);
                ActivityMineEditViewModel model = ActivityMineEditBinding2.this.vm;
                if(model != null) {
                    NonNullStringLiveData valueText = model.getValueText();
                    if(valueText != null) {
                        valueText.setValue(text);
                    }
                }
            }
        };

        this.dirtyFlags = -1L;
        this.editText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.keyTextView = (TextView) bindings[1];
        this.keyTextView.setTag(null);
        this.operateTextView = (TextView) bindings[3];
        this.operateTextView.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the flags with 128, which is part of every mask in
        // executeBindings. The first pass therefore reads all six values, registers them and
        // attaches the watcher.
        this.invalidateAll();
    }

    /**
     * Each onChangeVm method sets only its own bit, and only when the whole observable changed
     * (fieldId 0); it then returns true so a rebind follows. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeVmHintText(NonNullStringLiveData hintText, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeVmIsShowOperate(ObservableBoolean2 showOperate, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeVmKeyText(NonNullStringLiveData keyText, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeVmOperateText(NonNullStringLiveData operateText, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeVmSureText(NonNullStringLiveData sureText, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeVmValueText(NonNullStringLiveData valueText, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        String hintValue;
        String keyValue;
        String valueValue;
        Boolean showOperateValue;
        String sureValue;
        String operateValue;
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated sets fresh bits and is handled on the next pass rather than lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ActivityMineEditViewModel model = this.vm;
        // When nothing is pending in the low eight bits, every value stays null; every write below
        // also tests a nonzero mask, so no view is touched.
        if((dirty & 0xFF) == 0) {
            hintValue = null;
            keyValue = null;
            valueValue = null;
            showOperateValue = null;
            sureValue = null;
            operateValue = null;
        }
        else {
            // Each mask is the value's own bit plus 64 and 128, so a new view model or
            // invalidateAll refreshes every value. Example: if only the hint changed, dirty is 1;
            // 193 & 1 is 1, so the hint is read, while 194 & 1 is 0, so the key text view keeps
            // its current content.
            if((dirty & 193) == 0) {
                hintValue = null;
            }
            else {
                NonNullStringLiveData hintText;
                if(model != null) {
                    hintText = model.getHintText();
                }
                else {
                    hintText = null;
                }

                // Registering again under the same id swaps in the observed object when the view
                // model has changed. With a null model, the id is registered with null and the
                // value falls back to null.
                this.updateLiveDataRegistration(0, hintText);
                if(hintText != null) {
                    hintValue = hintText.getValue();
                }
                else {
                    hintValue = null;
                }
            }

            if((dirty & 194) == 0) {
                keyValue = null;
            }
            else {
                NonNullStringLiveData keyText;
                if(model != null) {
                    keyText = model.getKeyText();
                }
                else {
                    keyText = null;
                }

                this.updateLiveDataRegistration(1, keyText);
                if(keyText != null) {
                    keyValue = keyText.getValue();
                }
                else {
                    keyValue = null;
                }
            }

            if((dirty & 196) == 0) {
                valueValue = null;
            }
            else {
                NonNullStringLiveData valueText;
                if(model != null) {
                    valueText = model.getValueText();
                }
                else {
                    valueText = null;
                }

                this.updateLiveDataRegistration(2, valueText);
                if(valueText != null) {
                    valueValue = valueText.getValue();
                }
                else {
                    valueValue = null;
                }
            }

            if((dirty & 200) == 0) {
                showOperateValue = null;
            }
            else {
                ObservableBoolean2 showOperate;
                if(model != null) {
                    showOperate = model.isShowOperate();
                }
                else {
                    showOperate = null;
                }

                this.updateLiveDataRegistration(3, showOperate);
                if(showOperate != null) {
                    showOperateValue = showOperate.getValue();
                }
                else {
                    showOperateValue = null;
                }
            }

            if((dirty & 208) == 0) {
                sureValue = null;
            }
            else {
                NonNullStringLiveData sureText;
                if(model != null) {
                    sureText = model.getSureText();
                }
                else {
                    sureText = null;
                }

                this.updateLiveDataRegistration(4, sureText);
                if(sureText != null) {
                    sureValue = sureText.getValue();
                }
                else {
                    sureValue = null;
                }
            }

            if((dirty & 224) == 0) {
                operateValue = null;
            }
            else {
                NonNullStringLiveData operateText;
                if(model != null) {
                    operateText = model.getOperateText();
                }
                else {
                    operateText = null;
                }

                this.updateLiveDataRegistration(5, operateText);
                if(operateText != null) {
                    operateValue = operateText.getValue();
                }
                else {
                    operateValue = null;
                }
            }
        }

        // The writes use the same masks as the reads, so a view is set only when its value was
        // freshly read above. A null value is passed through unchanged.
        if((dirty & 196) != 0) {
            TextViewBindingAdapter.setText(this.editText, valueValue);
        }

        if((dirty & 193) != 0) {
            this.editText.setHint(hintValue);
        }

        // The watcher is attached only after invalidateAll has run (bit 128), not when a single
        // value or the view model changes.
        if((dirty & 128) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.valueWatcher);
        }

        if((dirty & 194) != 0) {
            TextViewBindingAdapter.setText(this.keyTextView, keyValue);
        }

        if((dirty & 224) != 0) {
            TextViewBindingAdapter.setText(this.operateTextView, operateValue);
        }

        if((dirty & 200) != 0) {
            // The operate text's visibility comes from the Boolean read above, which is null when
            // vm or its observable is null.
            ViewAdapter.isVisible(this.operateTextView, showOperateValue);
        }

        if((dirty & 208) != 0) {
            TextViewBindingAdapter.setText(this.textView, sureValue);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 128;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeVmHintText(((NonNullStringLiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeVmKeyText(((NonNullStringLiveData)object), fieldId);
            }
            case 2: {
                return this.onChangeVmValueText(((NonNullStringLiveData)object), fieldId);
            }
            case 3: {
                return this.onChangeVmIsShowOperate(((ObservableBoolean2)object), fieldId);
            }
            case 4: {
                return this.onChangeVmSureText(((NonNullStringLiveData)object), fieldId);
            }
            case 5: {
                return this.onChangeVmOperateText(((NonNullStringLiveData)object), fieldId);
            }
        }

        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        if(10 == variableId) {
            this.setVm(((ActivityMineEditViewModel)value));
            return true;
        }

        return false;
    }

    @Override
    public void setVm(ActivityMineEditViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            this.dirtyFlags |= 64;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
}
