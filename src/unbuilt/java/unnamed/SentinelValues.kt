/*
 * Holds three named Sentinel markers: NULL, UNINITIALIZED and DONE.
 */
package unnamed

internal object SentinelValues {
    @JvmField
    val NULL = Sentinel("NULL")

    @JvmField
    val UNINITIALIZED = Sentinel("UNINITIALIZED")

    @JvmField
    val DONE = Sentinel("DONE")
}
