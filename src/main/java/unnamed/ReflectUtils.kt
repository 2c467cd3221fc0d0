/*
 * ReflectUtils is a second name for VmClassUtils; nothing is added.
 */
package unnamed

typealias ReflectUtils = VmClassUtils
