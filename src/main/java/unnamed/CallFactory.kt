package unnamed

import okhttp3.Call

/**
 * Creates new [calls][Call] to issue HTTP requests.
 */
interface CallFactory {
    /**
     * Creates a new [call][Call] to issue HTTP request.
     */
    fun newCall(): Call
}
