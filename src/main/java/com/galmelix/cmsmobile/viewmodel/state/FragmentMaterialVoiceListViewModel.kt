/*
 * Holds check-mode and permission flags for a voice material list, plus an item command that maps
 * an action string to a toast.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel

import unnamed.ObservableBoolean2

class FragmentMaterialVoiceListViewModel : BaseCmsViewModel() {

    var isCheckMode = ObservableBoolean2(false)
    var hasPermission = ObservableBoolean2(false)
    /**
     * Labels are resolved through LocaleHelper when the command runs. Strings other than the five
     * listed actions are ignored, and no step beyond the toast follows.
     */
    var itemOperateClick: BindingCommand<String> = BindingCommand(BindingConsumer {
        when (it) {
            "download" -> {
                ToastUtils.showShort(LocaleHelper.getString(R.string.cms_download))
            }
            "publish" -> {
                ToastUtils.showShort(LocaleHelper.getString(R.string.cms_publish))
            }
            "move" -> {
                ToastUtils.showShort(LocaleHelper.getString(R.string.cms_move))
            }
            "rename" -> {
                ToastUtils.showShort(LocaleHelper.getString(R.string.cms_rename))
            }
            "delete" -> {
                ToastUtils.showShort(LocaleHelper.getString(R.string.cms_edit_delete))
            }

        }
    })
}
