/*
 * Gives SelectableListPage a second name; both names mean one type.
 */
package unnamed

typealias ListSearchCallback = SelectableListPage
