/*
 * Adapts TextWatcher to one callback that gets the full text after each change, and calls
 * resetInputState(null) before and during every change.
 */
package com.telsavel.android.gm21.ui.profile

import android.text.Editable
import android.text.TextWatcher

import utils.resetInputState

class TextChangeWatcher(private val callback: (String) -> Unit) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        resetInputState(null)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        resetInputState(null)
    }

    override fun afterTextChanged(s: Editable?) {
        callback.invoke(s.toString())
    }
}
