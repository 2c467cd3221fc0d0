/*
 * Makes ChildCallback another name for SelectableListPage, interchangeable with it.
 */
package unnamed

typealias ChildCallback = SelectableListPage
