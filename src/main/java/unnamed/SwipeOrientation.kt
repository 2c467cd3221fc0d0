/*
 * Lets an implementer expose a readable and writable integer swipe orientation.
 */
package unnamed

interface SwipeOrientation {
    var itemOrientationSwipe: Int
}
