package unnamed

typealias TabPagerInstaller = com.angcyo.tablayout.delegate2.ViewPager2Delegate
