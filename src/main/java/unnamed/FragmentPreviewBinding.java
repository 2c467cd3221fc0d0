/*
 * Binds a preview screen's layout to a FragmentPreviewViewModel. The constructor maps the inflated
 * views, and setVm or a change in one of six observed values sets bits in mDirtyFlags.
 * executeBindings later reads those bits and refreshes only the views they touch. Bits 1 to 32
 * stand for title, check mode, work info, star flag, publish state and type, while 64 marks a new
 * view model and 128 a full invalidation, so both of those appear in every mask. Observer slot
 * numbers passed to updateLiveDataRegistration must match the cases in onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter;
import com.galmelix.cmsmobile.viewmodel.state.FragmentPreviewViewModel;
import com.youth.banner.Banner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPreviewBinding extends BaseFragmentBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their index in the bindings array; the
     * constructor's casts show index 7 is the toolbar, 8 an ImageView and 9 a Banner.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll call replaces it with
     * 128.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;

    // views with ids that are not bound to any variable
    static {
        sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 7);
        sViewsWithIds.put(2131362345, 8);
        sViewsWithIds.put(2131361933, 9);
    }

    public FragmentPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array; indices 7 to 9 come from sViewsWithIds and the rest
        // from the layout's bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observer slots, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6, (Banner)bindings[9], (ImageView)bindings[8], (ImageView)bindings[3], (ImageView)bindings[4], (Toolbar)bindings[7], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[6]);
        // Clears the tags that mapBindings used to locate these views.
        this.ivCheck.setTag((Object)null);
        this.starView.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.tvEdit.setTag((Object)null);
        this.tvOpt.setTag((Object)null);
        this.tvWorkInfo.setTag((Object)null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        this.setRootTag(root);
        // Schedules the first full pass over every view.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        boolean visible2 = false;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FragmentPreviewViewModel viewModel = this.viewModel;
        boolean viewModelIsCanPublishValue1 = false;
        boolean viewModelIsCheckModeGetValueCheckModeInt = false;
        String viewModelTitleValue = null;
        NonNullStringLiveData viewModelTitle = null;
        ObservableBoolean2 viewModelIsCheckMode1 = null;

        Boolean viewModelIsCheckModeValue = null;
        Boolean viewModelHasWorkInfoValue = null;
        Boolean viewModelShowStarFlagValue = null;

        // 255 covers every observed and forced bit; the 256 and 512 bits are only set inside this
        // block.
        if ((dirtyFlags & 255L) != 0L) {

            if ((dirtyFlags & 193L) != 0L) {


                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }

                // Slot 0 must stay paired with case 0 in onFieldChange; passing null drops the old
                // observer, for example after setVm(null).
                this.updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 210L) != 0L) {


                if (viewModel != null) {
                    viewModelIsCheckMode1 = viewModel.isCheckMode();
                }

                this.updateLiveDataRegistration(1, viewModelIsCheckMode1);


                if (viewModelIsCheckMode1 != null) {
                    viewModelIsCheckModeValue = viewModelIsCheckMode1.getValue();
                }

                // safeUnbox turns null into false, so a missing check-mode value counts as off and
                // this flag becomes true.
                viewModelIsCheckModeGetValueCheckModeInt = !ViewDataBinding.safeUnbox(viewModelIsCheckModeValue);
                if ((dirtyFlags & 210L) != 0L) {
                    if (viewModelIsCheckModeGetValueCheckModeInt) {
                        // 512 records check mode off, which lets the publish state be read below;
                        // 256 records it on.
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }

            if ((dirtyFlags & 196L) != 0L) {
                ObservableBoolean2 viewModelHasWorkInfo = null;

                if (viewModel != null) {
                    viewModelHasWorkInfo = viewModel.getHasWorkInfo();
                }

                this.updateLiveDataRegistration(2, viewModelHasWorkInfo);


                if (viewModelHasWorkInfo != null) {
                    viewModelHasWorkInfoValue = viewModelHasWorkInfo.getValue();
                }
            }
            if ((dirtyFlags & 200L) != 0L) {
                ObservableBoolean2 viewModelShowStarFlag = null;

                if (viewModel != null) {
                    viewModelShowStarFlag = viewModel.getShowStarFlag();
                }

                this.updateLiveDataRegistration(3, viewModelShowStarFlag);

                if (viewModelShowStarFlag != null) {
                    viewModelShowStarFlagValue = viewModelShowStarFlag.getValue();
                }
            }
            if ((dirtyFlags & 224L) != 0L) {
                IntLiveData type = null;
                if (viewModel != null) {
                    type = viewModel.getType();
                }
                this.updateLiveDataRegistration(5, type);

                // A null type unboxes to 0, so tvEdit shows only for a value of exactly 2.
                visible2 = ViewDataBinding.safeUnbox(type != null ? type.getValue() : null) == 2;
            }

        }


        // the publish state is only read while check mode is off
        if ((dirtyFlags & 512L) != 0L) {
            ObservableBoolean2 viewModelIsCanPublish = null;
            if (viewModel != null) {
                viewModelIsCanPublish = viewModel.isCanPublish();
            }
            // Slot 4 is re-registered only on passes where check mode is off.
            this.updateLiveDataRegistration(4, viewModelIsCanPublish);

            Boolean viewModelIsCanPublishGetValueCheckModeInt = null;
            if (viewModelIsCanPublish != null) {
                viewModelIsCanPublishGetValueCheckModeInt = viewModelIsCanPublish.getValue();
            }

            // A null publish value unboxes to false.
            viewModelIsCanPublishValue1 = ViewDataBinding.safeUnbox(viewModelIsCanPublishGetValueCheckModeInt);
        }

        // Keeps tvOpt hidden while check mode is on, even if publishing is allowed.
        if ((dirtyFlags & 210L) == 0L || !viewModelIsCheckModeGetValueCheckModeInt) {
            // Example: check mode false and publish true give a flag of true and set 512, so the
            // value stays true and tvOpt shows; check mode true gives a flag of false, so the
            // value is reset to false here.
            viewModelIsCanPublishValue1 = false;
        }

        if ((dirtyFlags & 194L) != 0L) {
            // 194 omits bit 16, so a publish-state change alone leaves ivCheck untouched.
            ViewAdapter.isVisible(this.ivCheck, viewModelIsCheckModeValue);
        }

        if ((dirtyFlags & 200L) != 0L) {
            ViewAdapter.isVisible(this.starView, viewModelShowStarFlagValue);

        }

        if ((dirtyFlags & 193L) != 0L) {
            // With no view model the title value is still null and is passed on as such.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleValue);
        }

        if ((dirtyFlags & 224L) != 0L) {

            ViewAdapter.isVisible(this.tvEdit, visible2);
        }

        if ((dirtyFlags & 210L) != 0L) {
            ViewAdapter.isVisible(this.tvOpt, viewModelIsCanPublishValue1);
        }

        if ((dirtyFlags & 196L) != 0L) {
            ViewAdapter.isVisible(this.tvWorkInfo, viewModelHasWorkInfoValue);

        }


    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0L) {
                pending = true;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is in every mask, so the next pass re-reads each value and refreshes every view;
            // any earlier bits are covered by it, so overwriting them loses nothing.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 10 is the variable id for vm, also sent to notifyPropertyChanged; other ids return false
        // so the caller knows this layout has no such variable.
        if (10 == variableId) {
            this.setVm((FragmentPreviewViewModel)value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(FragmentPreviewViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            // Bit 64 is in every mask, so the next pass fetches all six observables from the new
            // model and moves each observer slot over to them.
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 shifted left by that slot number, for example slot 5 sets 32.
        switch(localFieldId) {
            case 0:
                return this.onChangeVmTitle((NonNullStringLiveData)object, fieldId);
            case 1:
                return this.onChangeVmIsCheckMode((ObservableBoolean2)object, fieldId);
            case 2:
                return this.onChangeVmHasWorkInfo((ObservableBoolean2)object, fieldId);
            case 3:
                return this.onChangeVmShowStarFlag((ObservableBoolean2)object, fieldId);
            case 4:
                return this.onChangeVmIsCanPublish((ObservableBoolean2)object, fieldId);
            case 5:
                return this.onChangeVmType((IntLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmTitle(NonNullStringLiveData object, int fieldId) {
        // Only fieldId 0 counts as a change; returning false for any other id means no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmIsCheckMode(ObservableBoolean2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmHasWorkInfo(ObservableBoolean2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmShowStarFlag(ObservableBoolean2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmIsCanPublish(ObservableBoolean2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmType(IntLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }
}
