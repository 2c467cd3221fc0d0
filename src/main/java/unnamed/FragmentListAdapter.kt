/*
 * Lets code refer to FolderPagerAdapter under the name FragmentListAdapter as well.
 */
package unnamed

typealias FragmentListAdapter = FolderPagerAdapter
