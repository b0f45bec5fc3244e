/*
 * Singleton string callback that accepts any value and does nothing.
 */
package com.telsavel.android.gm21.ui.home.restaurants

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
