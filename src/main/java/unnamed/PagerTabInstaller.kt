package unnamed

typealias PagerTabInstaller = com.angcyo.tablayout.delegate2.ViewPager2Delegate
