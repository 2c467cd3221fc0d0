/*
 * Declares a pair of integers, a mask and a value.
 */
package unnamed

interface MaskedValue {
    val mask: Int;
    val value: Int;
}
