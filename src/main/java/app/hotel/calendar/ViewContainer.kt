package app.hotel.calendar

import android.view.View

/** Holds the view of one calendar cell or month header; binders subclass it to keep their child views. */
open class ViewContainer(val view: View)
