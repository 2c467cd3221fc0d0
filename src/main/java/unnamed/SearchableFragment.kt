/*
 * SearchableFragment is another name for SelectableListPage; both names denote one interface type.
 */
package unnamed

typealias SearchableFragment = SelectableListPage
