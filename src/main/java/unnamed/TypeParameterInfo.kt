package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KVariance

/**
 * 方法 类 类型参数信息
 */
internal interface TypeParameterInfo : KClassifier {

    /**
     * 名称
     */
    val name: String

    /**
     * 上限类型
     */
    val upperBounds: List<KType>

    /**
     * 可变性
     */
    val variance: KVariance;

    /**
     * 是否为实化类型
     */
    val isReified: Boolean;
}
