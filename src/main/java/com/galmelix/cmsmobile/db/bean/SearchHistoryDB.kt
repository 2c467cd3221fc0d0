package com.galmelix.cmsmobile.db.bean

import java.io.Serializable
import unnamed.SerializedName

/**
 * The text defaults to an empty string, so it is never null.
 */
class SearchHistoryDB : Serializable {
    @SerializedName("text")
    var text: String = ""
}
