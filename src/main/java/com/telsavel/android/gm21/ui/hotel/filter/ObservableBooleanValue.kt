package com.telsavel.android.gm21.ui.hotel.filter

import androidx.databinding.ObservableBoolean

/** The flag held by an observable boolean of the hotel screens' data binding, read and set as a value. */
var ObservableBoolean.value: Boolean
    get() = get()
    set(value) = set(value)
