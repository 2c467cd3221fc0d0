/*
 * Pairs a name with a description; implements Serializable so instances can be Java-serialized.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

data class CmsTransferStatus(
    val desc: String,
    val name: String
) : Serializable
