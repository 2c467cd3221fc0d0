/*
 * Gives an integer task mode and a hook called after a task.
 */
package unnamed

interface TaskCallback {
    val taskMode: Int
    fun afterTask()
}
