/*
 * Builds an observable, expandable row for one upload record, computing its display fields once in
 * init from the database entry. Without data, every field keeps its default.
 */
package unnamed

import com.drake.brv.item.ItemExpand
import android.util.Log
import com.galmelix.cmsmobile.db.bean.UploadInfoDB
import com.galmelix.cmsmobile.ui.fragment.model.transfer.UploadState
import com.galmelix.school_bu.common_work.R

class UploadItem(val data: UploadInfoDB? = null, var uploadState: UploadState = UploadState.Running,
                 override var itemGroupPosition: Int = 0,
                 override var itemExpand: Boolean = false,
                 override var itemSublist: List<Any>? = null
) : androidx.databinding.BaseObservable(), ItemExpand {

    var checked = false

    var progressInt = 0

    var progressString: String = ""

    var speed = ""

    var defaultRes = R.drawable.ic_cms_upload_retry

    var placeholderRes = R.drawable.cms_document_bg


    init {
        data?.let {
            // progress is treated as a 0 to 1 fraction, so 0.375 gives progressInt 37 after
            // truncation.
            progressInt = ((data.progress
                ?: 0f) * 100).toInt()
            // Shows uploaded over total bytes. For example, size 2000 at progress 0.5 formats
            // 1000.0, then 2000.0.
            progressString = FileSizeFormatter.getFormatSize((((data.size
                ?: 0).times(data.progress ?: 0f) ) * 1.0)) + "/" +
                    FileSizeFormatter.getFormatSize(((data.size ?: 0) * 1.0))
            // The timestamp difference is divided by 1000, so a gap of 1500 gives 1.5.
            val time: Float = ((data.currentUpdateTime?:0) - (data.lastUpdateTime?:0)) / 1000f
            val size: Float = (((data.size?:0) * (data.progress?:0f))- (data.lastUpdateSize?:0L)).toFloat()
            // The divisor is floored at 0.1 so tiny gaps don't inflate the rate. Zero or negative
            // time is handled separately below.
            val logTime = if (time < 0.1f) {
                0.1f
            } else {
                time
            }
            Log.d("devlog","currentUpdateTime = ${data.currentUpdateTime}  , lastUpdateTime =  ${data.lastUpdateTime}")
            Log.d("devlog","size = ${data.size}  , lastUpdateSize = ${data.lastUpdateSize}")
            Log.d("devlog","time = ${time}  , size = ${size}")

            // For example, size 2000, progress 0.5, lastUpdateSize 500 and time 1.5 give (1000 −
            // 500) / 1.5 ≈ 333.3, formatted with /s appended.
            speed = if (time <=0f) {
                "0KB/s"
            }else{
                FileSizeFormatter.getFormatSize((size / logTime).toDouble()) + "/s"
            }
            // Status 0 and 2 show stop, 1 shows play, and 4, 5 or any other status show retry.
            defaultRes = when {
                (data.status == 4) -> {
                    R.drawable.ic_cms_upload_retry
                }
                (data.status == 5) -> {
                    R.drawable.ic_cms_upload_retry
                }
                (data.status == 0) -> {
                    R.drawable.ic_cms_upload_stop
                }
                (data.status == 2) -> {
                    R.drawable.ic_cms_upload_stop
                }
                (data.status == 1) -> {
                    R.drawable.ic_cms_upload_play
                }
                else -> {
                    R.drawable.ic_cms_upload_retry
                }
            }
            // type is compared as text, so type 9 picks the default document icon.
            placeholderRes  = if ( "${data.type}" == "9"){
                R.drawable.ic_cms_default_document
            }else{
                R.drawable.cms_document_bg
            }
        }
    }
}
