/*
 * Wraps the generated bind call as a View-to-binding function for the viewBinding delegate used by
 * TabletPlusFragment.
 */
package com.telsavel.android.gm21.ui.profile

import android.view.View
import com.telsavel.android.gm21.databinding.FragmentTabletPlusMainBinding

object TabletPlusBinder : (View) -> FragmentTabletPlusMainBinding {
    override fun invoke(view: View): FragmentTabletPlusMainBinding {
        return FragmentTabletPlusMainBinding.bind(view)
    }
}
