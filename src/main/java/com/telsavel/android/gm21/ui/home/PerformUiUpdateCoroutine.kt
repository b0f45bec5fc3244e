package com.telsavel.android.gm21.ui.home

import kotlinx.coroutines.delay

/**
 * Waits for the given timeout, then marks [mapLoading] as true.
 */
internal suspend fun RestaurantsViewModel.performUiUpdateCoroutine(timeout: Long) {
    // The timeout is in milliseconds. If cancelled during the wait, mapLoading is never set.
    delay(timeout)

    mapLoading.o(true)
}
