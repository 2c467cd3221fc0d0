package unnamed

typealias TabLayoutMediator = com.angcyo.tablayout.delegate2.ViewPager2Delegate
