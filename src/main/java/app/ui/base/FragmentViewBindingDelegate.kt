/*
 * A ReadOnlyProperty that caches one ViewBinding per fragment view: the constructor registers
 * lifecycle observers, getValue binds lazily, and each view lifecycle's destroy clears the cache.
 * The companion builds the bind function either from a lambda or by reflection from a binding
 * class.
 */
package app.ui.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a fragment's view on first read and keeps the binding until that view is destroyed; then
 * [onViewDestroyed] gets the old binding and the next read binds the new view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
    private val onViewDestroyed: ((T) -> Unit)?
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        // Waits for the fragment's onCreate before observing viewLifecycleOwnerLiveData, with the
        // fragment itself as the owner.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle gets its own destroy observer; a null owner, sent when
                // the view goes away, is skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding?.let { onViewDestroyed?.invoke(it) }
                            // Clearing makes the next getValue bind the new view instead of
                            // returning a binding tied to the old one.
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        ensureMainThread()
        binding?.let { return it }
        // requireView throws when the fragment has no view, so a read before the view exists or
        // after it is destroyed fails and caches nothing.
        return bind(thisRef.requireView()).also { binding = it }
    }

    companion object {
        /** Binds through the binding class's static bind(View). */
        fun <T : ViewBinding> create(
            fragment: Fragment,
            bindingClass: Class<T>,
            onViewDestroyed: ((T) -> Unit)?
        ): FragmentViewBindingDelegate<T> {
            val bindMethod = bindingClass.getBindMethod()
            // The receiver is null because bind is static; the cast checks that the result is a T.
            return FragmentViewBindingDelegate(fragment, { view -> bindingClass.cast(bindMethod.invoke(null, view))!! }, onViewDestroyed)
        }

        fun <T : ViewBinding> create(
            fragment: Fragment,
            bind: (View) -> T,
            onViewDestroyed: ((T) -> Unit)?
        ): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(fragment, bind, onViewDestroyed)
    }
}
