package app.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * You get to use this function if your Hilt provides you with something
 * your ViewModel requires for initialization, but you want to dynamically assign the values for it.
 *
 * Do not attempt to use this for creating your [ViewModel]s if your [ViewModel] contains no arguments
 * or contains only Hilt-provided ones.
 *
 * @see CreationExtras.addCreationCallbackToExtras
 */
inline fun <VMF> MutableCreationExtras.addCreationCallback(
    crossinline callback: (VMF) -> ViewModel
): CreationExtras {
    set(HiltViewModelFactory.CREATION_CALLBACK_KEY) {
        // The cast is not checked here. If VMF does not match the factory type Hilt passes in, it
        // fails when the ViewModel is created.
        @Suppress("UNCHECKED_CAST")
        callback(it as VMF)
    }
    // Returns the same instance that was modified, so further changes to it also reach the caller.
    return this
}

/**
 * Add the supplied callback to the creation callback key in a [MutableCreationExtras] copy of these extras.
 *
 * @param callback the function that creates the [ViewModel].
 *
 * If you also have other modifications to [CreationExtras] before usage, you might wish to use
 * [MutableCreationExtras.addCreationCallback]
 *
 * @see MutableCreationExtras.addCreationCallback
 */
inline fun <VMF> CreationExtras.addCreationCallbackToExtras(
    crossinline callback: (VMF) -> ViewModel
): CreationExtras {
    // Works on a mutable copy, so the receiver's extras are left without the callback.
    return MutableCreationExtras(this).addCreationCallback(callback)
}
