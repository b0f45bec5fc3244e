package com.telsavel.android.gm21.ui.hotel

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The hotels map-and-list screen. For now it holds what its callers use: the update request that
 * other screens post for its list (sign-out asks for a list-only refresh).
 */
class HotelMapListHybridFragment : Fragment() {

    /** A pending update of the hybrid list; the screen reads [state] when it shows. */
    class UpdateEvent {
        private val mutableState = MutableStateFlow<String?>(null)
        val state: StateFlow<String?> = mutableState

        fun update(value: String) {
            mutableState.value = value
        }

        enum class Type(val value: String) {
            HOTEL_HYBRID_LIST_UPDATE_ONLY("hotel_hybrid_list_update_only"),
        }
    }

    companion object {
        @JvmStatic
        val hybridListUpdate = UpdateEvent()
    }
}
