/*
 * Holds one app-wide device type string that any code can read or reassign at run time.
 */
package unnamed

object AppConfig {
    //移动端
    var UPDATE_DEVICE_TYPE: String = "xinfa-mobile"
}
