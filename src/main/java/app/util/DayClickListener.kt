/*
 * Click handler for a calendar day cell that passes the clicked view, the cell's views and the
 * start and end holders to TravelerCountDialog.onCountClick.
 */
package app.util

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * The holders are mutable Ref boxes, so onCountClick can swap the current start or end container
 * in place.
 */
class DayClickListener(
    val startHolder: Ref.ObjectRef<DayViewContainer?>,
    val dayText: TextView,
    val startMarker: ImageView,
    val endMarker: ImageView,
    val calendarView: TravelerCountDialog,
    val dayContainer: RelativeLayout,
    val endHolder: Ref.ObjectRef<DayViewContainer?>
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        TravelerCountDialog.onCountClick(
            startHolder,
            dayText,
            startMarker,
            endMarker,
            calendarView,
            dayContainer,
            endHolder,
            view
        )
    }

}
