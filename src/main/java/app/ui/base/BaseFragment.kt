package app.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.util.ModalDialog
import app.util.logException
import com.google.android.material.appbar.AppBarLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.LaunchActivity
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity

@Deprecated("This is a horrendous anti-pattern and should never be used. Why in the world would you abstract the fragment?")
abstract class BaseFragment(layout: Int) : Fragment(layout) {
  /**
   * This is assigned in onViewCreated, and reading it earlier throws. Check hasLoadingDialog
   * first.
   */
  protected lateinit var loadingDialog: ModalDialog
  protected val hasLoadingDialog: Boolean
    get() = ::loadingDialog.isInitialized

  abstract fun initViews()

  open fun setupListeners() {}

  /** Screens that observe their view models start observing here (called from their onViewCreated). */
  open fun initObservers() {}

  /** Screens that load their data start loading here. */
  open fun setupData() {}

  /** The loading dialog, shown and hidden around a screen's requests. */
  fun loadingHelper(): ModalDialog = loadingDialog

  /** The loading dialog under the name the help and feedback screens use. */
  protected val progressDialog: ModalDialog
    get() = loadingDialog

  /** Whether onViewCreated has built loadingDialog yet. */
  fun isLoadingDialogInitialized(): Boolean = hasLoadingDialog

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadingDialog = ModalDialog(requireActivity())
  }

  /**
   * @param title title displayed on collapsed toolbar
   * @param appbar whole appbar
   * @param toolbarTopTitle view showing the title on collapsed toolbar
   * @param rlToolbar relative layout, hidden when collapsed
   * @param toolbarSearch expand view, shown on scroll
   */
  fun bindToolbarScroll(
    title: String,
    appbar: AppBarLayout,
    toolbarTopTitle: TextView,
    rlToolbar: RelativeLayout,
    toolbarSearch: Toolbar,
  ) {
    // Both values are captured by the listener, so they persist across offset callbacks for this
    // appbar.
    var isShow = false
    var scrollRange = -1

    appbar.addOnOffsetChangedListener(
      AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (scrollRange == -1) {
          // The range is read on the first callback only, so a later change in range is not picked
          // up.
          scrollRange = appBarLayout.totalScrollRange
        }
        // verticalOffset runs from 0 down to -scrollRange. The sum is zero only when the bar is
        // fully collapsed, e.g. range 300 and offset -300.
        if (scrollRange + verticalOffset == 0) {
          toolbarTopTitle.text = title
          rlToolbar.visibility = View.GONE
          toolbarSearch.visibility = View.VISIBLE
          val params = rlToolbar.layoutParams as FrameLayout.LayoutParams
          params.topMargin = 0
          rlToolbar.layoutParams = params
          isShow = false
        } else if (!isShow) {
          toolbarTopTitle.text = " "
          val params = rlToolbar.layoutParams as FrameLayout.LayoutParams
          params.topMargin = resources.getDimensionPixelOffset(R.dimen.top_scroll_margin)
          rlToolbar.layoutParams = params
          rlToolbar.visibility = View.VISIBLE
          toolbarSearch.visibility = View.VISIBLE
          isShow = true
        }
      },
    )
  }

  fun setActivityColor(
    color: Int,
    activity: Activity?,
  ) {
    // A null activity is ignored without logging.
    if (activity != null) {
      if (activity is LaunchActivity) {
        activity.applyStatusBarColor(color)
      } else if (activity is DashboardActivity) {
        activity.setStatusBarColor(color)
      } else {
        // Any other activity type is logged with a null exception, and no color is applied.
        logException(null)
      }
    }
  }
}
