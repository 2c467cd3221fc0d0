/*
 * Holds one checkable time option with Chinese and English text, a type and a time number,
 * observable for data binding and serializable.
 */
package com.galmelix.cmsmobile.ui.fragment.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class TimeItemModel(var checked:Boolean =false, var type:Int = 1,
                         var text:String,var textEn:String,var timeNumber:Int =0) : BaseObservable(), Serializable {
}
