package unnamed

typealias IndicatorHelper = com.angcyo.tablayout.delegate2.ViewPager2Delegate
