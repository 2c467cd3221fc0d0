/*
 * Holds the selection state for a material container screen. It keeps a check-mode flag, a title,
 * an operation label and a map from each fid to the materials checked under it. Callers enter the
 * mode with openCheckModel, add or remove items per fid, and then call updateTitle. updateTitle
 * sums every list to set mCheckCount, the title, isSelect and the operate-layout event.
 * cancelCheckModel leaves the mode, empties the map and restores the title and label.
 */
package com.galmelix.cmsmobile.viewmodel.state

import android.os.Build

import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.baselibrary.binding.command.BindingAction
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

import java.util.Hashtable

import unnamed.EventLiveData
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.ObservableInt
import unnamed.getString

open class FragmentMaterialContainerViewModel : BaseCmsViewModel() {

    var isDeviceCheckMode = ObservableBoolean2(false)

    var hasPermission = ObservableBoolean2(false)

    var title = NonNullStringLiveData("")
    var opt = NonNullStringLiveData(IBaseApp.getString(R.string.action_opt))
    var materialType = ObservableInt()

    class UiEvents {
        var resetTitle = EventLiveData<Void>()
        var changeBackIcon = EventLiveData<Boolean>()
        var operateLayoutEvent = EventLiveData<Boolean>()
    }

    var isSelect = ObservableBoolean2(false)
    val uc: UiEvents by lazy { UiEvents() }

    /**
     * Each list is created on its first lookup, so even a read through getCheckMaterialListForFid
     * adds an empty entry for a fid not seen before.
     */
    var checkMap = Hashtable<String, ArrayList<CmsMaterialInfo>>()
    var mCheckCount = 0//选集合中的个数

    /**
     * Inserts an empty list before returning, so the result is never null in practice despite the
     * nullable type.
     */
    private fun getCheckMaterialListForFid(fid: String): ArrayList<CmsMaterialInfo>? {
        if (!checkMap.containsKey(fid)) {
            checkMap[fid] = ArrayList()
        }
        return checkMap[fid]
    }

    /**
     * Matches by id, so a second object with the same id is not added. Below Android N (API 24)
     * the stream path is skipped and the list stays unchanged.
     */
    fun addCheckCmsMaterialInfo(fid: String, materialInfo: CmsMaterialInfo) {
        val list = getCheckMaterialListForFid(fid)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val first = list?.stream()
                ?.filter { it.id == materialInfo.id }
                ?.findFirst()
            if (first?.isPresent != true) {
                list?.add(materialInfo)
            }
        }
    }

    /**
     * Uses contains, which compares by equality instead of the id match used by
     * addCheckCmsMaterialInfo.
     */
    fun addCheckCmsMaterialInfos(fid: String, list: ArrayList<CmsMaterialInfo>) {
        val checkList = getCheckMaterialListForFid(fid)
        list.forEach {
            if (!checkList!!.contains(it)) {
                checkList.add(it)
            }
        }
    }

    /**
     * This does not touch mCheckCount or isSelect; a following updateTitle call sees check mode
     * off and sets both to zero.
     */
    fun cancelCheckModel() {
        isDeviceCheckMode.value = false
        uc.changeBackIcon.value=false
        checkMap.clear()
        uc.resetTitle.call()
        opt.value = IBaseApp.getString(R.string.action_opt)
    }

    /**
     * Below Android N this always returns false. It also creates an empty list for an unseen fid.
     */
    fun hasCheckCmsMaterialInfo(fid: String, materialInfo: CmsMaterialInfo): Boolean {
        val list = getCheckMaterialListForFid(fid)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return list?.stream()
                ?.filter { it.id == materialInfo.id }?.findFirst()?.isPresent ?: false
        }
        return false
    }

    fun openCheckModel() {
        isDeviceCheckMode.value = true
        uc.changeBackIcon.value=true
    }

    /**
     * Tries equality removal first. It then falls back to removing the first item with the same
     * id, but that fallback runs only on Android N and later.
     */
    fun removeCmsMaterialInfo(fid: String, materialInfo: CmsMaterialInfo) {
        val list = getCheckMaterialListForFid(fid)!!
        if (list.contains(materialInfo)) {
            list.remove(materialInfo)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val item = list.stream()
                    .filter { it.id == materialInfo.id }
                    .findFirst()
                if (item.isPresent) {
                    list.remove(item.get())
                }
            }
        }
    }

    /**
     * Matches by equality, not by the id comparison that removeCmsMaterialInfo falls back to.
     */
    fun removeCmsMaterialInfos(fid: String, list: ArrayList<CmsMaterialInfo>) {
        val checkList = getCheckMaterialListForFid(fid)
        checkList?.removeAll(list)
    }
    var itemOperatePublishClick: BindingCommand<Any> = BindingCommand(BindingAction {
        ToastUtils.showShort(getString(R.string.cms_publish))
    })

    /**
     * Each known action only shows a toast with its label; any other string does nothing.
     */
    var itemOperateClick: BindingCommand<String> = BindingCommand(BindingConsumer {
        when (it) {
            "download" -> {
                ToastUtils.showShort(getString(R.string.cms_download))
            }
            "publish" -> {
                ToastUtils.showShort(getString(R.string.cms_publish))
            }
            "move" -> {
                ToastUtils.showShort(getString(R.string.cms_move))
            }
            "rename" -> {
                ToastUtils.showShort(getString(R.string.cms_rename))
            }
            "delete" -> {
                ToastUtils.showShort(getString(R.string.cms_edit_delete))
            }

        }
    })

    /**
     * Example: two items under one fid and three under another give a count of 5. The title then
     * reads the first hint, 5, and the second hint, and the layout event and isSelect turn on. A
     * count of 0 resets the title instead.
     */
    fun updateTitle() {
        if (isDeviceCheckMode.value) {
            var count = 0
            checkMap.forEach {
                count += it.value.size
            }
            mCheckCount = count
            uc.operateLayoutEvent.value = count > 0
            if (count == 0) {
                uc.resetTitle.call()
            } else {
                title.value =
                    "${IBaseApp.getString(R.string.cms_select_hint_1)}$count${IBaseApp.getString(R.string.cms_select_hint_2)}"
            }

        } else {
            mCheckCount = 0
            uc.resetTitle.call()
            uc.operateLayoutEvent.value = false
        }
        isSelect.value = mCheckCount > 0
    }
}
