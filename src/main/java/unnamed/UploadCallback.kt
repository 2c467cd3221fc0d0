package unnamed

/**
 * What an OSS upload reports: progress as it goes (a fraction 0..1 of the current file, how many
 * of maxSize files are done, and the object key), then success with the uploaded items, or an
 * error code with its message and the object key.
 */
interface UploadCallback<T> {
    fun onSuccess(data: T?)

    fun onProgress(progress: Float, currentSize: Int, maxSize: Int, taskId: String?)

    fun onError(code: Int, message: String?, taskId: String?)
}
