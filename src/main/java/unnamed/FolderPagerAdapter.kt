/*
 * Serves pages from a list handed to either constructor, counting a null list as zero pages.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter over a fixed list of fragments, one page each.
 */
class FolderPagerAdapter : FragmentStateAdapter {

    private val fragments: List<Fragment>?

    constructor(activity: FragmentActivity, fragments: List<Fragment>?) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>?) : super(fragment) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int = fragments?.size ?: 0

    /**
     * ViewPager2 asks only for positions below getItemCount, so the list is non-null here; the
     * list's own instance at that position is returned.
     */
    override fun createFragment(position: Int): Fragment = fragments!![position]
}
