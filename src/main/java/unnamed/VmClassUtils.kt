package unnamed

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object VmClassUtils {
    /**
     * The ViewModel class among the type arguments of the nearest generic superclass of [obj]
     * that names one, e.g. ActivitySplashViewModel for SplashActivity.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM> getVmClazz(obj: Any): Class<VM> {
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewModel::class.java.isAssignableFrom(it)) {
                        return it as Class<VM>
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("no ViewModel type argument in ${obj.javaClass.name}")
    }
}
