/*
 * Holds one selectable text option whose checked flag can change later.
 */
package com.galmelix.cmsmobile.ui.fragment.model

import androidx.databinding.BaseObservable
import java.io.Serializable

data class CycleItemModel(
    var checked: Boolean =false,
    var text: String,
) : BaseObservable(), Serializable {

}
