/*
 * Maps home tab keys to a title string plus unselected and selected icon resource ids.
 */
package com.galmelix.cmsmobile.utils

import com.galmelix.school_bu.common_work.R
import unnamed.getString

object HomeTabUtils {

    const val home = "home"

    const val program = "program"

    const val publish = "publish"

    const val device = "device"

    const val mine = "mine"


    /**
     * Each result is [title, normal icon id, selected icon id]. Publish, unknown or null types get
     * a blank title and 0 for both ids, so callers receive 0 where there is no icon.
     */
    fun titleAndIconNames(type: String?): Array<Any> = when (type) {
        home -> arrayOf(getString(R.string.tab_program_apply), R.drawable.ic_cms_home, R.drawable.ic_cms_home_seleced)
        program -> arrayOf(getString(R.string.tab_program_publish), R.drawable.ic_cms_program, R.drawable.ic_cms_program_seleced)
        device -> arrayOf(getString(R.string.tab_third_cloud), R.drawable.ic_cms_device, R.drawable.ic_cms_device_seleced)
        mine -> arrayOf(getString(R.string.tab_me), R.drawable.ic_cms_mine, R.drawable.ic_cms_mine_seleced)
        publish -> arrayOf(" ", 0, 0)
        else -> arrayOf(" ", 0, 0)
    }

}
