/*
 * Debounces clicks: onClick runs the wrapped callback only when at least debounceMillis have
 * passed since the last accepted click.
 */
package app.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L
    var debounceMillis = 1000 // Default 1000ms

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
