/*
 * Adapts the generated binding's bind call into a function the viewBinding delegate accepts for
 * fragment views.
 */
package com.telsavel.android.gm21.ui.profile

import android.view.View
import app.databinding.GroupedHeaderBinding as FragmentPreferencesBinding

object PreferencesBinder : (View) -> FragmentPreferencesBinding {
    override fun invoke(view: View): FragmentPreferencesBinding {
        return FragmentPreferencesBinding.bind(view)
    }
}
