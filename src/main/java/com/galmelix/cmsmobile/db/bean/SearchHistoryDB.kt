/*
 * Serializable search-history entry holding one text, which Gson maps to the key text.
 */
package com.galmelix.cmsmobile.db.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class SearchHistoryDB : Serializable {
    @SerializedName("text")
    var text: String = ""
}
