/*
 * Steps through four walkthrough slides, publishing Page(index) through pageState, or Finished
 * once the index reaches the slide count. Pages advance either by the five-second timer from
 * startPageDelay or at once via nextPage. Both share pageIndex and one pageDelayJob, and each new
 * timer cancels the previous one.
 */
package com.telsavel.android.gm21.ui.walkthrough

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telsavel.android.gm21.R
import h50.Finished
import h50.Page
import h50.PageState
import h50.Slide
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
class WalkThroughViewModel @Inject constructor() : ViewModel() {

    var stopped: Boolean = false
    private var pageIndex: Int = 0
    val pages = listOf(
            Slide(0, R.string.Walkthrough_UseTabletSlide_DescriptionLabel, R.drawable.ob_mig_bg, listOf(R.drawable.ic_experience_star)),
            Slide(1, R.string.Walkthrough_GuideSlide_DescriptionLabel, R.drawable.ob_restaurant_bg, listOf(R.drawable.ic_1_star_red, R.drawable.ic_bib_gourmand, R.drawable.ic_gastronomie_durable)),
            Slide(2, R.string.Walkthrough_HotelsSlide_DescriptionLabel, R.drawable.ob_hotels_bg, listOf(R.drawable.ic_hotel)),
            Slide(3, R.string.Walkthrough_StaylistsSlide_DescriptionLabel, R.drawable.ob_lists_bg, listOf(R.drawable.ic_bookmark, R.drawable.ic_favorite)))
    private var pageDelayJob: Job? = null
    private val mutablePageState = MutableLiveData<PageState>()
    var pageState: LiveData<PageState> = mutablePageState
    /**
     * The Main dispatcher lets the delayed job set LiveData.value, which is only allowed on the
     * main thread.
     */
    private val scope  = CoroutineScope(Dispatchers.Main)

    companion object {
        const val PAGE_DELAY_MS = 5000L
    }

    /**
     * Fires once: after the delay it moves to index plus one, for example index 3 gives 4, which
     * equals pages.size, so Finished is published instead of a Page.
     */
    fun startPageDelay(index : Int) {
        pageDelayJob?.cancel()
        pageDelayJob = scope.launch{
            delay(PAGE_DELAY_MS)
            // Checked after the wait, so setting stopped during the delay suppresses the advance.
            if (!stopped) {
                pageIndex = index + 1
                if (pageIndex == pages.size) {
                    mutablePageState.value = Finished
                } else {
                    mutablePageState.value = Page(pageIndex)
                }
            }
        }
    }

    fun nextPage() {
        // At the last page the pending timer is cancelled so it cannot publish again; otherwise
        // the timer restarts, giving the new page a full delay.
        pageIndex++
        if (pageIndex == pages.size) {
            mutablePageState.value = Finished
            pageDelayJob?.cancel()
        } else {
            mutablePageState.value = Page(pageIndex)
            startPageDelay(pageIndex)
        }
    }

    override fun onCleared() {
        super.onCleared()
        pageDelayJob?.cancel()
    }
}
