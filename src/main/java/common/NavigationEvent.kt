package common

import app.ui.base.BaseFragment
import app.util.logScreenName

/**
 * The base of the hotel details' sub-pages that the inspector's review page extends: a screen over
 * [layout] that builds its views in initViews, ends its set-up in [onSetupComplete], and reports
 * its views and resumes through [screenTracker].
 */
abstract class NavigationEvent(layout: Int) : BaseFragment(layout) {

    /** Called once the screen has read its arguments and built its views. */
    open fun onSetupComplete() {}

    /** Reports this screen's name when its view is made and each time it resumes. */
    fun screenTracker(): ScreenTracker = ScreenTracker(javaClass.simpleName)

    class ScreenTracker(private val screenName: String) {
        fun trackViewCreated() = logScreenName(screenName)

        fun trackResume() = logScreenName(screenName)
    }
}
