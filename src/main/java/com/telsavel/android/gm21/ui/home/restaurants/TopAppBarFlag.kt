package com.telsavel.android.gm21.ui.home.restaurants

import androidx.compose.runtime.MutableState

/** Whether the top bar's back button is enabled. */
internal fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

internal fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
