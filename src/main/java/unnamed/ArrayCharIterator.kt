/*
 * Iterates a CharArray one char at a time and throws NoSuchElementException past the end.
 */
package unnamed

import java.util.NoSuchElementException

internal class ArrayCharIterator(
    private val array: CharArray
) : CharIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextChar() =
        try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so the index stays at the array size.
            index--
            throw NoSuchElementException(e.message)
        }
}
