/*
 * Holds the state for a batch device control screen: the chosen command, title, content and button
 * texts read from app resources when the object is built, and flags for button enabling and the
 * progress bar.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.enums.CmsDeviceBatchControlCommand
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

/**
 * Defaults to SA_SYSTEM_REBOOT until a caller sets another command.
 */
open class FragmentDeviceControlRebootViewModel : FragmentDeviceControlBaseViewModel() {
    /**
     * 重启 休眠 唤醒 自定义时间重启
     */
    var deviceControlType: CmsDeviceBatchControlCommand = CmsDeviceBatchControlCommand.SA_SYSTEM_REBOOT

    /**
     * 标题
     */
    val title: NonNullStringLiveData = NonNullStringLiveData(IBaseApp.getString(R.string.deviceManagementTitle))
    /**
     * 内容
     */
    val content: NonNullStringLiveData = NonNullStringLiveData(IBaseApp.getString(R.string.contentDeviceManagementTitle))

    /**
     * 按钮
     */
    val btn: NonNullStringLiveData = NonNullStringLiveData(IBaseApp.getString(R.string.doitDeviceManagementTitle))

    /**
     * Starts false, so the button stays disabled until something turns it on.
     */
    val enable = ObservableBoolean2(false)//按钮是否可用

    //是否显示进度条
    val showProgressBar = ObservableBoolean2(false)
}
