/*
 * A selectable list row with a checked flag, a title and two optional ids, observable for data
 * binding.
 */
package com.galmelix.cmsmobile.data.other

import androidx.databinding.BaseObservable

/**
 * @Describe 列表选择条目的实体类
 */
data class PopChooseBean(
    var checked: Boolean = false,
    var title: String = "",
    var id: String? = "",
    var id2: String? = ""
) : BaseObservable(){
    /**
     * The output shows only checked and title; both ids are left out.
     */
    override fun toString(): String {
        return "PopProgramStatusBean(checked=$checked, title='$title')"
    }
}
