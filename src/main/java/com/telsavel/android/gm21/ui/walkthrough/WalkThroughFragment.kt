/*
 * The view model owns the slide list, the page state and the delay. This fragment draws whichever
 * Page it receives and keeps only currentIndex, which it uses to redraw and to restart the delay
 * after a pause. Each Page emission starts a new delay for that page, so pages follow one another
 * until Finished arrives. The view model's stopped flag is set on pause and on finish, and cleared
 * on resume.
 */
package com.telsavel.android.gm21.ui.walkthrough

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telsavel.android.gm21.R
import h50.Finished
import h50.Page
import h50.Slide

/**
 * Onboarding walkthrough: shows the slides of WalkThroughViewModel one after another (each
 * advances by itself after a delay, or on a tap) and then goes on to the welcome screen.
 */
class WalkThroughFragment : Fragment(R.layout.fragment_walkthrough) {

    private val viewModel: WalkThroughViewModel by viewModels()

    /**
     * Not saved across re-creation. The first draw of a new view uses slide 0 until pageState
     * delivers its latest page.
     */
    private var currentIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSlide(view, viewModel.pages[currentIndex])
        view.setOnClickListener { viewModel.nextPage() }
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Page -> {
                    currentIndex = state.index
                    showSlide(view, viewModel.pages[state.index])
                    // each slide moves on by itself after its delay
                    viewModel.startPageDelay(state.index)
                }
                Finished -> {
                    // Set before navigating away, as it is on pause.
                    viewModel.stopped = true
                    findNavController().navigate(R.id.action_walkthrough_to_welcome)
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.stopped = false
        // Restarts the delay for the slide on screen after stopped is cleared.
        viewModel.startPageDelay(currentIndex)
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopped = true
    }

    private fun showSlide(root: View, slide: Slide) {
        root.requireViewById<ImageView>(R.id.walkthroughBackground).setImageResource(slide.background)
        root.requireViewById<TextView>(R.id.walkthroughDescription).setText(slide.description)
        val icons = root.requireViewById<LinearLayout>(R.id.walkthroughIcons)
        // The icon row is emptied first, so icons from the previous slide never pile up.
        icons.removeAllViews()
        slide.icons.forEach { icon ->
            icons.addView(ImageView(root.context).apply { setImageResource(icon) })
        }
    }
}
