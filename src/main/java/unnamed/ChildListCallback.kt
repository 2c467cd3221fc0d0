/*
 * Makes ChildListCallback another name for SelectableListPage, interchangeable with it.
 */
package unnamed

typealias ChildListCallback = SelectableListPage
