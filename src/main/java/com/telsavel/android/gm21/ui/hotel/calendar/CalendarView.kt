package com.telsavel.android.gm21.ui.hotel.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarMonth
import app.hotel.calendar.DayConfig
import app.hotel.calendar.DayHolder
import app.hotel.calendar.ItemViewBinder
import app.hotel.calendar.ItemViewBinderAlt
import app.hotel.calendar.ViewContainer
import app.util.inflate
import calendar.CellSize
import com.telsavel.android.gm21.R
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A vertically scrolling list of months, each a header and rows of square day cells. The day and
 * header layouts come from the cv_dayViewResource and cv_monthHeaderResource attributes; the cells
 * and headers are filled in by the binders given to [setDayBinder] and [setMonthHeaderBinder].
 * [setup] sets the months shown.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    @LayoutRes
    internal val dayViewResource: Int

    @LayoutRes
    internal val monthHeaderResource: Int

    internal var dayBinder: ItemViewBinderAlt<ViewContainer>? = null
        private set

    internal var monthHeaderBinder: ItemViewBinder<ViewContainer>? = null
        private set

    /** Side of a day cell: a seventh of the width inside the padding, set on measure. */
    internal var cellSize = CellSize(0, 0)
        private set

    private val calendarAdapter = CalendarAdapter(this)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        dayViewResource = attributes.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = attributes.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        attributes.recycle()
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = calendarAdapter
    }

    /** Shows the months from [startMonth] to [endMonth], weeks laid out in the order of [daysOfWeek]. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, daysOfWeek: List<DayOfWeek>) {
        val months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .map { CalendarMonth.of(it, daysOfWeek) }
            .toList()
        calendarAdapter.setMonths(months)
    }

    @Suppress("UNCHECKED_CAST")
    fun setDayBinder(binder: ItemViewBinderAlt<*>) {
        dayBinder = binder as ItemViewBinderAlt<ViewContainer>
        calendarAdapter.notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun setMonthHeaderBinder(binder: ItemViewBinder<*>) {
        monthHeaderBinder = binder as ItemViewBinder<ViewContainer>
        calendarAdapter.notifyDataSetChanged()
    }

    /** Brings [month] to the top, if it is one of the months set up. */
    fun scrollToMonth(month: YearMonth) {
        val position = calendarAdapter.positionOf(month)
        if (position == NO_POSITION) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /** Binds every month shown again, after a change that alters how the days look. */
    fun notifyCalendarChanged() {
        calendarAdapter.notifyDataSetChanged()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val side = (MeasureSpec.getSize(widthSpec) - paddingLeft - paddingRight) / 7
        if (side > 0 && side != cellSize.width) {
            cellSize = CellSize(side, side)
            calendarAdapter.notifyDataSetChanged()
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}

/** The months of a [CalendarView], one item each. */
class CalendarAdapter(private val calView: CalendarView) : RecyclerView.Adapter<CalendarViewHolder>() {

    private var months: List<CalendarMonth> = emptyList()

    fun setMonths(months: List<CalendarMonth>) {
        this.months = months
        notifyDataSetChanged()
    }

    fun positionOf(month: YearMonth): Int = months.indexOfFirst { it.yearMonth == month }

    override fun getItemCount(): Int = months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return CalendarViewHolder(calView, root)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind(months[position])
    }
}

/**
 * One month: the header view, then a row of seven day cells per week. The rows are built again
 * when the cell size or the day binder has changed since they were built.
 */
class CalendarViewHolder(
    private val calView: CalendarView,
    private val root: LinearLayout
) : RecyclerView.ViewHolder(root) {

    private var header: ViewContainer? = null
    private var headerBinder: ItemViewBinder<ViewContainer>? = null
    private var rows: List<LinearLayout> = emptyList()
    private var weeks: List<List<DayHolder>> = emptyList()
    private var builtFor: DayConfig? = null

    fun bind(month: CalendarMonth) {
        bindHeader(month)
        val binder = calView.dayBinder ?: return
        val config = DayConfig(calView.cellSize, calView.dayViewResource, binder)
        if (config != builtFor || weeks.size < month.weekDays.size) {
            buildWeeks(config, maxOf(month.weekDays.size, MAX_WEEKS))
        }
        weeks.forEachIndexed { index, row ->
            val days = month.weekDays.getOrNull(index)
            rows[index].visibility = if (days == null) View.GONE else View.VISIBLE
            row.forEachIndexed { col, dayHolder -> dayHolder.bind(days?.getOrNull(col)) }
        }
    }

    private fun bindHeader(month: CalendarMonth) {
        val binder = calView.monthHeaderBinder ?: return
        if (calView.monthHeaderResource == 0) return
        if (header == null || headerBinder !== binder) {
            header?.let { root.removeView(it.view) }
            val view = root.inflate(calView.monthHeaderResource)
            root.addView(view, 0)
            header = binder.createItem(view)
            headerBinder = binder
        }
        header?.let { binder.bindItem(it, month) }
    }

    private fun buildWeeks(config: DayConfig, count: Int) {
        rows.forEach { root.removeView(it) }
        rows = (0 until count).map {
            LinearLayout(root.context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                root.addView(this)
            }
        }
        weeks = rows.map { row ->
            (0 until 7).map { DayHolder(config).also { holder -> row.addView(holder.inflate(row)) } }
        }
        builtFor = config
    }

    private companion object {
        /** A month spans at most six weeks. */
        const val MAX_WEEKS = 6
    }
}
