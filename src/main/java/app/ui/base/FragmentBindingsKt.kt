package app.ui.base

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.util.Objects

const val DEBUG_ENABLED = false

inline fun logDebug(message: () -> String) {
}

/**
 * The form of logDebug for callers that pass a value (a message, an exception, or null); like the
 * lambda form it logs nothing unless DEBUG_ENABLED.
 */
fun logDebug(value: Any?) {
    if (DEBUG_ENABLED) android.util.Log.d("logDebug", value.toString())
}

/**
 * The tag is ignored and the block runs inline, so this adds no cost.
 */
inline fun <T> runTraced(tag: String, block: () -> T): T = block()

@PublishedApi
internal fun ensureMainThread() {
    // myLooper() is null on threads without a Looper, so those threads fail this check too.
    val main = Looper.getMainLooper() == Looper.myLooper()
    if (!main) {
        error("Expected to be called on the main thread but was " + Thread.currentThread().name)
    }
}

/**
 * Create an instance of [FragmentViewBindingDelegate] in your [Fragment] subclass as:
 * ```
 * private val binding: MyLayoutBinding? by viewBinding()
 * ```
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline onViewDestroyed: ((T) -> Unit)? = null
) = FragmentViewBindingDelegate.create(this, T::class.java, onViewDestroyed)

/**
 * Takes an explicit bind function, so the binding class is not looked up by reflection.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    bind: (View) -> T,
    onViewDestroyed: ((T) -> Unit)? = null
) = FragmentViewBindingDelegate.create(this, bind, onViewDestroyed)

@Throws(NoSuchMethodException::class)
fun <T : ViewBinding> Class<T>.getBindMethod(): Method {
    // getMethod sees only public methods and throws NoSuchMethodException if bind(View) is absent.
    return getMethod("bind", View::class.java)
}

@Throws(NoSuchMethodException::class)
fun <T : ViewBinding> Class<T>.getInflateMethod(): Method {
    // Prefers inflate(LayoutInflater, ViewGroup, boolean). If neither overload exists,
    // NoSuchMethodException propagates.
    return runCatching {
        getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
    }.recover {
        // Falls back to the overload without the attachToParent flag
        getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
    }.getOrThrow()
}

class InflateMethodCache : AbstractMethodCache() {
    @Throws(NoSuchMethodException::class)
    override fun <T : ViewBinding> Class<T>.createMethod(): Method {
        Objects.toString(this)
        return getInflateMethod()
    }
}
