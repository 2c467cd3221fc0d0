/*
 * ResourceHelper is a second name for StringResources; nothing is added.
 */
package unnamed

typealias ResourceHelper = StringResources
