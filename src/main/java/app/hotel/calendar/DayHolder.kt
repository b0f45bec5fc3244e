/*
 * Holds one calendar day cell. inflate creates and sizes the cell view. bind lazily wraps that
 * view in a ViewContainer through the configured binder, then shows or hides it. bindDay re-binds
 * only when asked for the day already held. inflate must run before the first bind, because bind
 * reads dateView to create the container.
 */
package app.hotel.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.inflate
import app.calendar.CalendarDay

class DayHolder(private val config: DayConfig) {
    private var day: CalendarDay? = null
    private var viewContainer: ViewContainer? = null
    private lateinit var dateView: View

    /**
     * Rebinds the view when the given day is the one currently held
     */
    fun bindDay(day: CalendarDay): Boolean {
        // Days are compared with ==, so a different day leaves the cell untouched and returns
        // false, letting the caller try another holder.
        if (day == this.day) {
            bind(this.day)
            return true
        }
        return false
    }

    /**
     * Bind data to the view holder
     */
    fun bind(day: CalendarDay?) {
        this.day = day

        if (viewContainer == null) {
            viewContainer = config.viewBinder.createItem(dateView)
        }

        viewContainer?.let { container ->
            val currentTag = container.view.tag as? Int
            // A null day gives 0 here, because Kotlin's hashCode on a nullable value returns 0 for
            // null.
            val newTag = day?.date.hashCode()

            if (currentTag != newTag) {
                container.view.tag = newTag
            }

            if (day != null) {
                if (container.view.visibility != View.VISIBLE) {
                    container.view.visibility = View.VISIBLE
                }
                config.viewBinder.bindItem(container, day)
            } else {
                if (container.view.visibility != View.GONE) {
                    container.view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflate and configure the day view
     */
    fun inflate(parent: LinearLayout): View {
        val view = parent.inflate(config.dayViewRes)

        (view.layoutParams as LinearLayout.LayoutParams).apply {
            // Margins are taken out of the configured cell size, so a width of 100 with start and
            // end margins of 4 gives 92.
            width = config.size.width - marginStart - marginEnd
            height = config.size.height - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            weight = 1f
            view.layoutParams = this
        }

        dateView = view
        return dateView
    }
}
