/*
 * Gives ServerConfig a second name, UserSession; both denote one type.
 */
package unnamed

typealias UserSession = ServerConfig
