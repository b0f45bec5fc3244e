/*
 * Turns the generated bind call into the View-to-binding function that YourAccountFragment passes
 * to viewBinding.
 */
package com.telsavel.android.gm21.ui.profile

import android.view.View
import app.databinding.DetailsBinding3 as FragmentYourAccountBinding

object YourAccountBinder : (View) -> FragmentYourAccountBinding {
    override fun invoke(view: View): FragmentYourAccountBinding {
        return FragmentYourAccountBinding.bind(view)
    }
}
