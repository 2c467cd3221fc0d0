/*
 * Serializable record of one file upload, with fields that Gson maps to the JSON keys named in
 * each annotation. It covers the owner and folder, file metadata such as size, dimensions and
 * duration, local and remote URLs, status, progress and timing. Instances compare by id alone, so
 * sorting orders records by id string, and a sorted set keeps only one record per id.
 */
package com.galmelix.cmsmobile.db.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class UploadInfoDB : Serializable,Comparable<UploadInfoDB>{
    @SerializedName("user_id")
    var userId: String? = null;
    /**
     * Non-null and empty by default, since compareTo reads it on both sides without a null check.
     */
    @SerializedName("id")
    var id: String = ""
    @SerializedName("folderId")
    var folderId: String? = null
    @SerializedName("fileName")
    var fileName: String? = null
    @SerializedName("duration")
    var duration: Long? = null
    @SerializedName("ext")
    var ext: String? = null
    @SerializedName("status")
    var status: Int? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("sort_index")
    var sortIndex: Int? = null
    @SerializedName("local_url")
    var localUrl: String? = null
    @SerializedName("remote_url")
    var remoteUrl: String? = null
    @SerializedName("size")
    var size: Long? = null
    @SerializedName("width")
    var width: Int? = null
    @SerializedName("height")
    var height: Int? = null
    @SerializedName("upload_time")
    var uploadTime: Long? = null
    @SerializedName("complete_time")
    var completeTime: Long? = null
    @SerializedName("progress")
    var progress: Float? = null
    @SerializedName("type")
    var type: Int? = null
    @SerializedName("cms_upload_result")
    var cmsUploadResult: Int? = null

    /**
     * The JSON key is current_upload_size, not the property name, so payloads must use that key.
     */
    @SerializedName("current_upload_size")
    var currentUpdateTime: Long? = null
    @SerializedName("last_upload_time")
    var lastUpdateTime: Long? = null
    @SerializedName("last_upload_size")
    var lastUpdateSize: Long? = null

    @SerializedName("extend1")
    var extend1: String? = null
    @SerializedName("extend2")
    var extend2: String? = null
    @SerializedName("extend3")
    var extend3: String? = null
    @SerializedName("extend4")
    var extend4: String? = null
    @SerializedName("extend5")
    var extend5: String? = null

    /**
     * Prints every field except currentUpdateTime, lastUpdateTime and lastUpdateSize.
     */
    override fun toString(): String {
        return "UploadInfoDB(userId=$userId, id='$id', folderId=$folderId, fileName=$fileName, duration=$duration, ext=$ext, status=$status, message=$message, sortIndex=$sortIndex, localUrl=$localUrl, remoteUrl=$remoteUrl, size=$size, width=$width, height=$height, uploadTime=$uploadTime, completeTime=$completeTime, progress=$progress, type=$type, cmsUploadResult=$cmsUploadResult, extend1=$extend1, extend2=$extend2, extend3=$extend3, extend4=$extend4, extend5=$extend5)"
    }

    /**
     * Only id takes part. Equal ids give 0, and any other pair is ordered by comparing the ids
     * as strings.
     */
    override fun compareTo(other: UploadInfoDB): Int {
        return if(other.id==id){
            0
        }else{
            // String ordering is lexicographic by character, so id "10" sorts before "9" because
            // '1' comes before '9'.
            id.compareTo(other.id)
        }
    }
}
