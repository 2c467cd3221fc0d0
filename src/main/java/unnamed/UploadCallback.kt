package unnamed

/**
 * Outcome of an upload through CmsVodUploadClient: progress per item (progress 0..1 of the current
 * file, with the file's place in the batch), then either the uploaded items or an error code with
 * its message and the task key.
 */
interface UploadCallback<T> {
    fun onSuccess(t: T?)

    fun onProgress(progress: Float, currentSize: Int, maxSize: Int, taskId: String?)

    fun onError(errCode: Int, errMsg: String?, taskId: String?)
}
