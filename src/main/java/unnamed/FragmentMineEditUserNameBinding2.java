/*
 * Concrete data binding for a text editing form. It maps seven views from the inflated layout,
 * keeps a view model, and pushes five of the model's LiveData strings and a text-change command
 * into an EditText and three TextViews. Changes are tracked as bits in dirtyFlags. onFieldChange
 * and setVm set those bits, and executeBindings consumes them, re-reading only the affected values
 * and updating only the matching views. An inverse listener writes the user's edits back into the
 * model's value text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.command.BindingCommand;
import com.galmelix.baselibrary.binding.viewadapter.edittext.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditUserNameViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

public class FragmentMineEditUserNameBinding2 extends FragmentMineEditUserNameBinding {
   /**
    * There are no included layouts, so mapBindings receives null for them.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids that carry no binding tag to slots in the bindings array: the toolbar goes to
    * slot 5 and the other id to slot 6.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits 1, 2, 4, 8 and 16 mark the five observed LiveData, 32 marks a new view model and 64 a
    * full refresh. After construction it is read and written under this object's lock.
    */
   public long dirtyFlags;
   public final LinearLayout rootLayout;
   public final TextView titleView;
   /**
    * Created once in the constructor, and executeBindings attaches it to editText only when bit 64
    * is set.
    */
   public InverseBindingListener textWatcher;

   static {
      sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 5);
      sViewsWithIds.put(2131362345, 6);
   }

   public FragmentMineEditUserNameBinding2(DataBindingComponent dataBindingComponent, View view) {
      // mapBindings walks the root view and fills a 7-slot array, one slot per tagged or id-mapped
      // view.
      this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
   }

   private FragmentMineEditUserNameBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
      // The 5 passed up is the number of local observed fields, matching registration ids 0 to 4
      // in executeBindings.
      super(dataBindingComponent, view, 5, (EditText)bindings[3], (ImageView)bindings[6], (Toolbar)bindings[5], (TextView)bindings[4], (TextView)bindings[2]);
      // Writes the edited text back into the view model.
      this.textWatcher = new InverseBindingListener() {
         @Override
         public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentMineEditUserNameBinding2.this.editText);
            FragmentMineEditUserNameViewModel model = FragmentMineEditUserNameBinding2.this.viewModel;
            // If no view model or no value LiveData is set, the edit is ignored.
            if (model != null) {
               MutableLiveData valueText = model.getValueText();
               if (valueText != null) {
                  valueText.setValue(textString);
               }
            }
         }
      };
      this.dirtyFlags = -1L;
      // Clears the tags that mapBindings used to find each bound view, since the fields now hold
      // the views.
      this.editText.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleView = (TextView)bindings[1];
      this.titleView.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.tvSave.setTag((Object)null);
      setRootTag(view);
      // Sets the flags to 64 and schedules the first full binding pass.
      invalidateAll();
   }

   /**
    * Only field id 0 sets the hint bit 2, and any other id reports no change. The other four
    * handlers work the same way with bits 4, 8, 1 and 16.
    */
   private boolean onChangeVmHintText(NonNullStringLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeVmNext(NonNullStringLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeVmNumberText(NonNullStringLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeVmTitle(NonNullStringLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeVmValueText(NonNullStringLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         // Taking and clearing the flags under the lock means a change that arrives during this
         // pass sets fresh bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // A null model leaves every value null.
      FragmentMineEditUserNameViewModel model = this.viewModel;
      String titleValue;
      String hintValue;
      String nextValue;
      String numberValue;
      BindingCommand textChangeCommand;
      String valueTextValue;
      // 127 covers every bit; when none is set, nothing is read or applied.
      if ((flags & 127L) != 0L) {
         // 97 is 64|32|1, so the title is re-read on a full refresh, a new model or a title
         // change. 98, 100, 104 and 112 do the same with bits 2, 4, 8 and 16.
         if ((flags & 97L) != 0L) {
            NonNullStringLiveData title;
            if (model != null) {
               title = model.getTitle();
            } else {
               title = null;
            }
            // Switches the object observed under id 0 to the current title LiveData, so later
            // changes arrive as onFieldChange(0, ...).
            this.updateLiveDataRegistration(0, title);
            if (title != null) {
               titleValue = title.getValue();
            } else {
               titleValue = null;
            }
         } else {
            titleValue = null;
         }

         if ((flags & 98L) != 0L) {
            NonNullStringLiveData hintText;
            if (model != null) {
               hintText = model.getHintText();
            } else {
               hintText = null;
            }
            this.updateLiveDataRegistration(1, hintText);
            if (hintText != null) {
               hintValue = hintText.getValue();
            } else {
               hintValue = null;
            }
         } else {
            hintValue = null;
         }

         if ((flags & 100L) != 0L) {
            NonNullStringLiveData next;
            if (model != null) {
               next = model.getNext();
            } else {
               next = null;
            }
            this.updateLiveDataRegistration(2, next);
            if (next != null) {
               nextValue = next.getValue();
            } else {
               nextValue = null;
            }
         } else {
            nextValue = null;
         }

         if ((flags & 104L) != 0L) {
            NonNullStringLiveData numberText;
            if (model != null) {
               numberText = model.getNumberText();
            } else {
               numberText = null;
            }
            this.updateLiveDataRegistration(3, numberText);
            if (numberText != null) {
               numberValue = numberText.getValue();
            } else {
               numberValue = null;
            }
         } else {
            numberValue = null;
         }

         // The command depends only on the model, so only bits 64 and 32 (mask 96) fetch it again.
         if ((flags & 96L) != 0L && model != null) {
            textChangeCommand = model.getTextChange();
         } else {
            textChangeCommand = null;
         }

         if ((flags & 112L) != 0L) {
            NonNullStringLiveData valueText;
            if (model != null) {
               valueText = model.getValueText();
            } else {
               valueText = null;
            }
            this.updateLiveDataRegistration(4, valueText);
            if (valueText != null) {
               valueTextValue = valueText.getValue();
            } else {
               valueTextValue = null;
            }
         } else {
            valueTextValue = null;
         }
      } else {
         valueTextValue = null;
         titleValue = null;
         nextValue = null;
         numberValue = null;
         hintValue = null;
         textChangeCommand = null;
      }

      // Each view update checks the same mask as its read, so the null placeholders of unread
      // values are never applied.
      if ((flags & 96L) != 0L) {
         ViewAdapter.addTextChangedListener(this.editText, textChangeCommand);
      }

      if ((flags & 98L) != 0L) {
         this.editText.setHint(hintValue);
      }

      if ((flags & 112L) != 0L) {
         TextViewBindingAdapter.setText(this.editText, valueTextValue);
      }

      // The inverse listener is attached only on a full refresh, not when just the model is
      // replaced.
      if ((flags & 64L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcher);
      }

      // Mapping is title to titleView, number text to titleText, and next to tvSave.
      if ((flags & 97L) != 0L) {
         // Example: a title change leaves flags at 1. 1&97 is nonzero, but 1&98, 1&100, 1&104,
         // 1&112 and 1&96 are zero, so only titleView is updated.
         TextViewBindingAdapter.setText(this.titleView, titleValue);
      }

      if ((flags & 104L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, numberValue);
      }

      if ((flags & 100L) != 0L) {
         TextViewBindingAdapter.setText(this.tvSave, nextValue);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts, including 64 right after construction.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assignment rather than OR, because 64 is in every apply mask and makes the other bits
         // redundant until the pass runs.
         this.dirtyFlags = 64L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // localFieldId is the registration id used in executeBindings: 0 title, 1 hint, 2 next, 3
      // number text, 4 value text.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeVmTitle((NonNullStringLiveData)object, fieldId);
         break;
      case 1:
         changed = this.onChangeVmHintText((NonNullStringLiveData)object, fieldId);
         break;
      case 2:
         changed = this.onChangeVmNext((NonNullStringLiveData)object, fieldId);
         break;
      case 3:
         changed = this.onChangeVmNumberText((NonNullStringLiveData)object, fieldId);
         break;
      case 4:
         changed = this.onChangeVmValueText((NonNullStringLiveData)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 10 is handled, through setVm; false tells the caller the variable was not
      // taken.
      if (10 == variableId) {
         this.setVm((FragmentMineEditUserNameViewModel)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setVm(FragmentMineEditUserNameViewModel model) {
      // The model is stored before bit 32 is set, so the pass that follows reads the new model.
      this.viewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }
      // Notifies listeners of property 10, then requests a rebind that re-reads every value
      // derived from the model.
      this.notifyPropertyChanged(10);
      super.requestRebind();
   }
}
