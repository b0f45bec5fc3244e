package app.util

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ProgressBar

object AnimationHelper {

    // 1. Progress Bar Smooth Update
    fun animateProgress(progressBar: ProgressBar, newProgress: Int) {
        ObjectAnimator.ofInt(progressBar, "progress", newProgress).apply {
            // Animates from the current progress to newProgress over 850 ms, slowing towards the
            // end.
            duration = 850
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    // 2. Slide from Bottom Animation
    fun toggleSlideFromBottom(view: View, isVisible: Boolean): Boolean {
        // isVisible is the current state, and the return value is the new one. Showing slides up
        // from one view height below into place.
        return if (!isVisible) {
            view.visibility = View.VISIBLE
            // Before layout view.height is 0, so the slide then covers no distance.
            TranslateAnimation(0f, 0f, view.height.toFloat(), 0f).apply {
                duration = 500
                // fillAfter keeps the final translation applied once the animation ends.
                fillAfter = true
                view.startAnimation(this)
            }
            true
        } else {
            view.visibility = View.INVISIBLE
            TranslateAnimation(0f, 0f, 0f, view.height.toFloat()).apply {
                duration = 500
                fillAfter = true
                view.startAnimation(this)
            }
            false
        }
    }

    // 3. Slide Animation in the reverse direction
    fun toggleSlideFromTop(view: View, isVisible: Boolean): Boolean {
        return if (!isVisible) {
            view.visibility = View.VISIBLE
            // Showing here slides the view down from one height above into its place, and
            // fillAfter leaves it drawn there. Hiding runs a slide up from one height below.
            TranslateAnimation(0f, 0f, -view.height.toFloat(), 0f).apply {
                duration = 500
                fillAfter = true
                view.startAnimation(this)
            }
            true
        } else {
            view.visibility = View.INVISIBLE
            TranslateAnimation(0f, 0f, view.height.toFloat(), 0f).apply {
                duration = 500
                fillAfter = true
                view.startAnimation(this)
            }
            false
        }
    }
}
