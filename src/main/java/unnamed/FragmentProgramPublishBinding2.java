/*
 * Connects a program-publish screen's views to a FragmentProgramPublishViewModel through Android
 * data binding. The constructor maps 22 views from the inflated root into slots, passes them to
 * the superclass and marks everything dirty. Setting the view model, or a change in one of its
 * four observed sources, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the view-model values those bits
 * cover, and pushes subtitles and visibility flags to the cells. Bits 0 to 3 track the observed
 * sources, bit 4 the view model itself and bit 5 a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramPublishViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galmelix.cmsmobile.R;
import androidx.lifecycle.MutableLiveData;

public class FragmentProgramPublishBinding2 extends FragmentProgramPublishBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Ids put here fill slots 14 to 21 of the 22-slot array built in the constructor; a null
		// sIncludes means no included layouts are mapped.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.toolbar, 14);
		sViewsWithIds.put(R.id.ivHelp, 15);
		sViewsWithIds.put(R.id.tvDuration, 16);
		sViewsWithIds.put(R.id.ivDuration, 17);
		sViewsWithIds.put(R.id.ivArrow, 18);
		sViewsWithIds.put(com.galmelix.cmsmobile.data.R.id.recyclerView, 19);
		sViewsWithIds.put(R.id.content, 20);
		sViewsWithIds.put(R.id.textNumber, 21);
	}

	/**
	 * These three views come from slots 13, 12 and 0 of the binding array and are held here rather
	 * than in the superclass.
	 */
	@NonNull
	public final TextView voiceNameText;
	@NonNull
	public final RelativeLayout voiceLayout;
	@NonNull
	public final RelativeLayout rootLayout;

	/**
	 * mapBindings builds a 22-entry array covering slots 0 to 21 before the private constructor
	 * casts each entry to its view type.
	 */
	public FragmentProgramPublishBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	private FragmentProgramPublishBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observable sources this binding can register, matching local
		// field ids 0 to 3 handled in onFieldChange.
		super(bindingComponent, root, 4,
				(androidx.cardview.widget.CardView) bindings[20],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelCell) bindings[4],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelCell) bindings[9],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch) bindings[5],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelCell) bindings[1],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelCell) bindings[8],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelCell) bindings[7],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelCell) bindings[2],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelCell) bindings[3],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelCell) bindings[6],
				(com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch) bindings[10],
				(android.widget.RelativeLayout) bindings[11],
				(android.widget.ImageView) bindings[15],
				(android.widget.ImageView) bindings[18],
				(android.widget.ImageView) bindings[17],
				(androidx.recyclerview.widget.RecyclerView) bindings[19],
				(androidx.appcompat.widget.Toolbar) bindings[14],
				(android.widget.TextView) bindings[16],
				(android.widget.TextView) bindings[21]);
		this.cellLike.setTag(null);
		this.cellLooperTime.setTag(null);
		this.cellMultiScreen.setTag(null);
		this.cellName.setTag(null);
		this.cellPlayDate.setTag(null);
		this.cellPlayTime.setTag(null);
		this.cellResolution.setTag(null);
		this.cellSpace.setTag(null);
		this.cellType.setTag(null);
		this.cellWorkInfo.setTag(null);
		this.chooseVoice.setTag(null);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.voiceLayout = (android.widget.RelativeLayout) bindings[12];
		this.voiceLayout.setTag(null);
		this.voiceNameText = (android.widget.TextView) bindings[13];
		this.voiceNameText.setTag(null);
		// setRootTag ties the root view to this binding, then invalidateAll schedules the first
		// full bind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing replaces any pending bits with the full-refresh bit
			// 0x20, which every mask in executeBindings includes, so the next pass rebinds every
			// view.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including the all-ones starting value that exists
			// before invalidateAll runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 10 is recognised, the same id setVm reports through
		// notifyPropertyChanged; any other id returns false so the caller can tell the variable
		// was not set.
		if (10 == variableId) {
			setVm((FragmentProgramPublishViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable FragmentProgramPublishViewModel Vm) {
		// Bit 0x10 alone reaches every branch of executeBindings, so replacing the view model
		// rereads all four sources and re-registers their listeners.
		this.vm = Vm;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the slots used by updateRegistration and
		// updateLiveDataRegistration in executeBindings: 0 httpData, 1 isChooseVoice, 2 voice, 3
		// programVO; an unknown id returns false and marks nothing.
		switch (localFieldId) {
			case 0:
				return onChangeVmHttpData(
						(com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest) object, fieldId);
			case 1:
				return onChangeVmIsChooseVoice((ObservableBoolean2) object, fieldId);
			case 2:
				return onChangeVmVoice(
						(MutableLiveData) object, fieldId);
			case 3:
				return onChangeVmHttpDataProgramVO(
						(com.galmelix.cmsmobile.data.request.ProgramV0) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmHttpData(com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest VmHttpData, int fieldId) {
		// Only fieldId 0, a change to the object as a whole, sets bit 0x1; other field ids return
		// false and cause no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmIsChooseVoice(ObservableBoolean2 VmIsChooseVoice, int fieldId) {
		// Same rule as onChangeVmHttpData, setting bit 0x2.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmVoice(MutableLiveData<com.galmelix.cmsmobile.data.response.CmsMaterialInfo> VmVoice, int fieldId) {
		// Same rule as onChangeVmHttpData, setting bit 0x4.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmHttpDataProgramVO(com.galmelix.cmsmobile.data.request.ProgramV0 VmHttpDataProgramVO, int fieldId) {
		// Same rule as onChangeVmHttpData, setting bit 0x8.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and zeroing the flags under the lock means a change that arrives during this
			// pass sets fresh bits that a later pass picks up, instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Every value starts at a default, so a null view model or null nested object yields null
		// text, 0 or false instead of an exception.
		java.lang.String vmVoiceGetValueOriginalFilename = null;
		java.lang.String vmHttpDataProgramVOResolutionNameStr = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxVmIsChooseVoiceGet = false;
		int vmHttpDataShowWorkInfo = 0;
		int vmHttpDataSyncMultiScreen = 0;
		com.galmelix.cmsmobile.data.request.ProgramV0 vmHttpDataProgramVO = null;
		androidx.lifecycle.LiveData<com.galmelix.cmsmobile.data.response.CmsMaterialInfo> vmVoice = null;
		java.lang.String vmHttpDataSpaceTimeStr = null;
		boolean vmHttpDataPlayForever = false;
		ObservableBoolean2 vmIsChooseVoice = null;
		java.lang.String vmHttpDataPlayDateStr = null;
		com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest vmHttpData = null;
		java.lang.String vmHttpDataPlanPreferenceStr = null;
		com.galmelix.cmsmobile.data.response.CmsMaterialInfo vmVoiceGetValue = null;
		java.lang.String vmHttpDataName = null;
		java.lang.String vmHttpDataLooperTimeStr = null;
		int vmHttpDataResolutionHeight = 0;
		java.lang.String vmHttpDataPlayModeStr = null;
		java.lang.Boolean vmIsChooseVoiceGetValue = null;
		int vmHttpDataPlanPlayStrategy = 0;
		boolean androidxDatabindingViewDataBindingSafeUnboxVmIsChooseVoiceGetValue = false;
		java.lang.String vmHttpDataPlanPlayStrategyStr = null;
		boolean vmHttpDataSyncMultiScreenInt1 = false;
		boolean javaLangBooleanFalseVmHttpDataPlayForever = false;
		boolean vmHttpDataShowWorkInfoInt1 = false;
		boolean vmHttpDataPlanPlayStrategyInt0 = false;
		boolean vmHttpDataProgramVOResolutionHeightViewGONEViewVISIBLEViewGONE = false;

		// 0x3f covers all six bits; if none is set, no view is read or touched.
		if ((dirtyFlags & 0x3fL) != 0) {


			// 0x39 means httpData, programVO, vm or full refresh; programVO is read through
			// httpData, so a change to programVO alone rereads the whole chain.
			if ((dirtyFlags & 0x39L) != 0) {
				// read vm.httpData
				vmHttpData = vm != null ? vm.getHttpData() : null;
				// Re-registering on every read moves the slot 0 listener to whichever httpData
				// object is current.
				updateRegistration(0, vmHttpData);


				// 0x31 leaves out bit 0x8, so a change to programVO alone skips these scalar
				// reads.
				if ((dirtyFlags & 0x31L) != 0) {

					// If httpData is null the defaults stay: planPlayStrategy 0 makes the == 0
					// check true, and playForever false makes its negation true, so cellPlayTime,
					// cellLooperTime and cellPlayDate still get a true visibility flag with no
					// data.
					if (vmHttpData != null) {
						// read vm.httpData.looperTimeStr
						vmHttpDataLooperTimeStr = vmHttpData.getLooperTimeStr();
						// read vm.httpData.planPlayStrategyStr
						vmHttpDataPlanPlayStrategyStr = vmHttpData.getPlanPlayStrategyStr();
						// read vm.httpData.name
						vmHttpDataName = vmHttpData.getName();
						// read vm.httpData.spaceTimeStr
						vmHttpDataSpaceTimeStr = vmHttpData.getSpaceTimeStr();
						// read vm.httpData.planPlayStrategy
						vmHttpDataPlanPlayStrategy = vmHttpData.getPlanPlayStrategy();
						// read vm.httpData.playModeStr
						vmHttpDataPlayModeStr = vmHttpData.getPlayModeStr();
						// read vm.httpData.playDateStr
						vmHttpDataPlayDateStr = vmHttpData.getPlayDateStr();
						// read vm.httpData.syncMultiScreen
						vmHttpDataSyncMultiScreen = vmHttpData.getSyncMultiScreen();
						// read vm.httpData.playForever
						vmHttpDataPlayForever = vmHttpData.isPlayForever();
						// read vm.httpData.planPreferenceStr
						vmHttpDataPlanPreferenceStr = vmHttpData.getPlanPreferenceStr();
						// read vm.httpData.showWorkInfo
						vmHttpDataShowWorkInfo = vmHttpData.getShowWorkInfo();
					}


					// read vm.httpData.planPlayStrategy == 0
					vmHttpDataPlanPlayStrategyInt0 = (vmHttpDataPlanPlayStrategy) == 0;
					// read vm.httpData.syncMultiScreen == 1
					vmHttpDataSyncMultiScreenInt1 = (vmHttpDataSyncMultiScreen) == 1;
					// read !vm.httpData.playForever
					javaLangBooleanFalseVmHttpDataPlayForever = !vmHttpDataPlayForever;
					// read vm.httpData.showWorkInfo == 1
					vmHttpDataShowWorkInfoInt1 = (vmHttpDataShowWorkInfo) == 1;
				}


				// read vm.httpData.programVO
				vmHttpDataProgramVO = vmHttpData != null ? vmHttpData.getProgramVO() : null;
				// programVO gets its own slot 3 so that replacing it alone sets bit 0x8.
				updateRegistration(3, vmHttpDataProgramVO);


				// Example: resolutionHeight 1080 gives true for cellResolution visibility, while a
				// null programVO or a height of 0 gives false.
				if (vmHttpDataProgramVO != null) {
					// read vm.httpData.programVO.resolutionHeight
					vmHttpDataResolutionHeight = vmHttpDataProgramVO.getResolutionHeight();
					// read vm.httpData.programVO.resolutionNameStr
					vmHttpDataProgramVOResolutionNameStr = vmHttpDataProgramVO.getResolutionNameStr();
				}


				// read vm.httpData.programVO.resolutionHeight != 0
				vmHttpDataProgramVOResolutionHeightViewGONEViewVISIBLEViewGONE = (vmHttpDataResolutionHeight) != 0;
			}

			// 0x32 means isChooseVoice, vm or full refresh.
			if ((dirtyFlags & 0x32L) != 0) {

					// read vm.isChooseVoice
					vmIsChooseVoice = vm != null ? vm.isChooseVoice() : null;
					// isChooseVoice is registered as LiveData in slot 1, which case 1 of
					// onFieldChange receives.
					updateLiveDataRegistration(1, vmIsChooseVoice);


					// A null isChooseVoice or null value leaves vmIsChooseVoiceGetValue null;
					// safeUnbox then turns that null into false, so chooseVoice gets true.
					if (vmIsChooseVoice != null) {
						// read vm.isChooseVoice.getValue()
						vmIsChooseVoiceGetValue = vmIsChooseVoice.getValue();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(vm.isChooseVoice.getValue())
					androidxDatabindingViewDataBindingSafeUnboxVmIsChooseVoiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsChooseVoiceGetValue);
				// read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isChooseVoice.getValue())
				androidxDatabindingViewDataBindingSafeUnboxVmIsChooseVoiceGet = !androidxDatabindingViewDataBindingSafeUnboxVmIsChooseVoiceGetValue;
			}

			// 0x34 means voice, vm or full refresh; a null voice, null value or null filename
			// leaves the text null.
			if ((dirtyFlags & 0x34L) != 0) {

					// read vm.voice
					vmVoice = vm != null ? vm.getVoice() : null;
					// The LiveData listener in slot 2 follows voice, so each new value sets bit
					// 0x4 through onChangeVmVoice.
					updateLiveDataRegistration(2, vmVoice);


					if (vmVoice != null) {
						// read vm.voice.getValue()
						vmVoiceGetValue = vmVoice.getValue();
					}


					if (vmVoiceGetValue != null) {
						// read vm.voice.getValue().originalFilename
						vmVoiceGetValueOriginalFilename = vmVoiceGetValue.getOriginalFilename();
					}
			}
		}
		// View writes come after all reads and use the same masks, so each view is written only
		// when a bit feeding it was set.
		if ((dirtyFlags & 0x31L) != 0) {

			CellTextKt.setCellSubTitle(this.cellLike, vmHttpDataPlanPreferenceStr);
			// When playForever is true, cellLooperTime and cellPlayDate are hidden.
			com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.cellLooperTime, javaLangBooleanFalseVmHttpDataPlayForever);
			CellTextKt.setCellSubTitle(this.cellLooperTime, vmHttpDataLooperTimeStr);
			// cellMultiScreen and cellWorkInfo receive booleans from the == 1 checks rather than
			// strings; for example, syncMultiScreen 2 gives false.
			CellTextKt.setCellSubTitle(this.cellMultiScreen, vmHttpDataSyncMultiScreenInt1);
			CellTextKt.setCellSubTitle(this.cellName, vmHttpDataName);
			com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.cellPlayDate, javaLangBooleanFalseVmHttpDataPlayForever);
			CellTextKt.setCellSubTitle(this.cellPlayDate, vmHttpDataPlayDateStr);
			com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.cellPlayTime, vmHttpDataPlanPlayStrategyInt0);
			CellTextKt.setCellSubTitle(this.cellPlayTime, vmHttpDataPlayModeStr);
			CellTextKt.setCellSubTitle(this.cellSpace, vmHttpDataSpaceTimeStr);
			CellTextKt.setCellSubTitle(this.cellType, vmHttpDataPlanPlayStrategyStr);
			CellTextKt.setCellSubTitle(this.cellWorkInfo, vmHttpDataShowWorkInfoInt1);
		}
		// This also runs when only programVO changed, since 0x39 includes bit 0x8.
		if ((dirtyFlags & 0x39L) != 0) {

			com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.cellResolution, vmHttpDataProgramVOResolutionHeightViewGONEViewVISIBLEViewGONE);
			CellTextKt.setCellSubTitle(this.cellResolution, vmHttpDataProgramVOResolutionNameStr);
		}
		// When isChooseVoice is true, chooseVoice gets false and voiceLayout gets true; when it is
		// false, the reverse.
		if ((dirtyFlags & 0x32L) != 0) {

			com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.chooseVoice, androidxDatabindingViewDataBindingSafeUnboxVmIsChooseVoiceGet);
			// voiceLayout gets the raw Boolean, which may be null, unlike chooseVoice, which
			// gets the unboxed and negated value.
			com.galmelix.baselibrary.binding.viewadapter.view.ViewAdapter.isVisible(this.voiceLayout, vmIsChooseVoiceGetValue);
		}
		// Only the original filename of the current voice is shown; no other field of the material
		// info is read.
		if ((dirtyFlags & 0x34L) != 0) {

			TextViewBindingAdapter.setText(this.voiceNameText, vmVoiceGetValueOriginalFilename);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm.httpData
        flag 1 (0x2L): vm.isChooseVoice
        flag 2 (0x4L): vm.voice
        flag 3 (0x8L): vm.httpData.programVO
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
