package calendar

/** Width and height of a calendar day cell, in pixels. */
data class CellSize(val width: Int, val height: Int)
