package unnamed

typealias PagerTabDelegate = com.angcyo.tablayout.delegate2.ViewPager2Delegate
