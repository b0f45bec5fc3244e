/*
 * Holds three data-binding observables for a page's visibility, title and empty-results flag, each
 * written through a one-line setter so bound layouts refresh when a value changes.
 */
package com.telsavel.android.gm21.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.LocationViewModel2
import javax.inject.Inject
import androidx.databinding.ObservableField as BindingRef
import androidx.databinding.ObservableField as StringEvent

@Deprecated("This is garbage. One viewmodel for one page, this seems to be shared across")
open class PageStateViewModel @Inject constructor() : LocationViewModel2() {

    /**
     * BindingRef and StringEvent are both import aliases for ObservableField, so the three fields
     * share one type; visibleRef starts true and errorRef starts false.
     */
    val visibleRef = BindingRef(true)
    val titleEvent = StringEvent<String>()
    var errorRef = BindingRef(false)


    @Deprecated("this is an antipattern and should not be followed")
    fun setVisible(visible: Boolean) {
        this.visibleRef.set(visible)
    }

    fun setTitle(title: String) {
        this.titleEvent.set(title)
    }

    /** Shows (true) or hides the empty-results state bound to errorRef. */
    fun setEmptyState(isEmpty: Boolean) {
        this.errorRef.set(isEmpty)
    }
}
