package unnamed

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Sizes in px that the list and grid pages lay their items out with.
 */
object ScreenConstants {
    val SCREEN_WIDTH: Int = ScreenUtils.getScreenWidth()
    val SCREEN_DIVIDER_WIDTH: Int = SizeUtils.dp2px(10f)
    val SCREEN_MARGIN_WIDTH: Int = SizeUtils.dp2px(10f)
}
