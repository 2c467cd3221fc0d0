/*
 * Pairs an arbitrary value with an output stream; toString prints both in parentheses.
 */
package unnamed

import java.io.OutputStream

class StreamHolder<out T : Any?>(val expand: T, val os: OutputStream) {
    override fun toString(): String {
        return "($expand, $os)"
    }
}
