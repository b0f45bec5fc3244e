package app.hotel.list

import androidx.databinding.ObservableInt

/**
 * The page shown by a hotel row's image pager (and the row's own position), as the row binding
 * observes it: setting [position] updates the bound "page/images" counter.
 */
class IndicatorController(position: Int) : ObservableInt(position) {
    var position: Int
        get() = get()
        set(value) = set(value)
}
