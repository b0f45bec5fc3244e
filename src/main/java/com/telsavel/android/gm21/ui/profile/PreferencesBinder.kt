package com.telsavel.android.gm21.ui.profile

import android.view.View
import com.telsavel.android.gm21.databinding.FragmentPreferencesBinding

/**
 * Binds an already inflated fragment_preferences view for the viewBinding delegate.
 */
object PreferencesBinder : (View) -> FragmentPreferencesBinding {
    override fun invoke(view: View): FragmentPreferencesBinding {
        return FragmentPreferencesBinding.bind(view)
    }
}
