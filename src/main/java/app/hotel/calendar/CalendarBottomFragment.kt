/*
 * Shows a bottom-sheet calendar where the user picks a check-in and a check-out day, then passes
 * both to a callback as Date values. onCreateView loads saved dates from preferences and, outside
 * read-only mode, availability and prices from HotelAvailabilityCache, dropping or stretching the
 * saved stay to fit them. onViewCreated sets up the calendar and day binder. Each tap on a day
 * cell changes the shared startDate, endDate and hoverDate fields, then redraws the calendar and
 * refreshes the labels, night count and confirm button from those fields. Builder and the show3
 * extension create and show the sheet.
 */
package app.hotel.calendar

import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.telsavel.android.gm21.R
import app.databinding.ItemSummaryBinding
import app.databinding.DetailPanelBinding
import app.databinding.HotelCalendarBinding
import app.hotel.details.HotelAvailabilityCache
import app.util.CountryUtils
import app.util.Language
import app.util.TooltipPopup
import app.util.getDeviceIso3Country
import app.util.getDeviceLanguage
import app.util.formatDateOnly
import app.util.logException
import app.util.getOrderedDaysOfWeek
import app.util.toYearMonth
import app.util.setTextColorResource
import app.util.setInvisible
import app.util.setVisible
import app.util.pxToDp
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telsavel.android.gm21.storage.PreferenceHelper
import hotel.model3.HotelDetailsAvailabilityCalendarModel
import app.calendar.CalendarDay
import app.calendar.CalendarMonth
import app.calendar.DayPosition
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * readOnly skips the availability cache and hides prices, and it lets any day from today on be
 * picked. onDateSelected receives the check-in and check-out dates when the user confirms.
 */
@AndroidEntryPoint
class CalendarBottomFragment(
    private val readOnly: Boolean = false,
    private val onDateSelected: (Date, Date) -> Unit = { _, _ -> }
) : HiltBottomSheetFragment() {

    private lateinit var binding: HotelCalendarBinding

    // Tooltip that shows the minimum stay after a start date is picked. It is created in
    // onViewCreated and closed when the view is destroyed.
    var helper: TooltipPopup? = null
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    // The end of the minimum stay for the picked start date. It is null when the start has no
    // minimum stay above one night, or once an end date has been chosen.
    private var hoverDate: LocalDate? = null
    // The title's original text and colors, kept so updateDateLabels can restore them when no
    // start date is picked.
    private var startLabelText: CharSequence? = null
    private var startLabelColors: ColorStateList? = null
    // Captured once when the fragment is built. Every past or today check in the tap handler and
    // the day binder compares against it.
    private val today: LocalDate = LocalDate.now()
    private var formatter = DateTimeFormatter.ofPattern("MMMM d")
    // Holds an ISO3 country code, not a currency. In edit mode onCreateView replaces it with the
    // cache's code, and the day binder uses it to pick which price field to show.
    private var currencyCode = getDeviceIso3Country()
    // Per-day availability keyed by zero-padded "yyyy-MM-dd" strings. It stays null in read-only
    // mode.
    private var priceMap: Map<String, HotelDetailsAvailabilityCalendarModel>? = null

    class MonthHeaderContainer(view: View) : ViewContainer(view) {
        val title: TextView = ItemSummaryBinding.bind(view).summaryText
    }

    class MonthHeaderBinder : ItemViewBinder<MonthHeaderContainer> {
        override fun bindItem(
            container: MonthHeaderContainer,
            month: CalendarMonth
        ) {
            // A Calendar set to day 1 of the month gives SimpleDateFormat a Date to format. The
            // first letter is then title-cased for locales whose month names are lowercase.
            val calendar = Calendar.getInstance()
            calendar.set(month.yearMonth.year, month.yearMonth.month.value - 1, 1)
            val date = calendar.time
            val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            val dateString = sdf.format(date).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            val view = container.title
            view.text = dateString
        }

        override fun createItem(view: View) = MonthHeaderContainer(view)
    }

    // Inner, so the click handler can read and write the fragment's date fields and redraw its
    // calendar.
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        val binding = DetailPanelBinding.bind(view)
        /**
         * Set by the day binder on every bind. A click before the first bind would throw.
         */
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                // Only cells of the shown month from today onward react. Spill-over days and past
                // days ignore taps.
                if (day.position == DayPosition.THIS_MONTH) {
                    if (day.date == today || day.date.isAfter(today)) {
                        val date = day.date
                        val dateKey = "${date.year}-${date.monthValue.toString().padStart(2, '0')}-${date.dayOfMonth.toString().padStart(2, '0')}"
                        // A day with no entry counts as available in edit mode. In read-only mode
                        // it counts as unavailable, but the readOnly check below still admits it.
                        val available = priceMap?.get(dateKey)?.available ?: !readOnly

                        // Days between the start date and the end of its minimum stay cannot be picked
                        val isPastHover = startDate?.let { sd -> hoverDate?.let { hd ->
                            !(day.date <= sd || date >= hd)
                        } } ?: false

                        // Example: start on the 10th with a minimum stay of 3 makes hoverDate the
                        // 13th. Taps on the 11th and 12th are then ignored, and the 13th or later
                        // can become the end.
                        if ((available || readOnly) && !isPastHover) {
                            val currentStart = startDate
                            // A tap starts a new range when nothing is picked, when the tapped day
                            // is on or before the current start, or when a full range already
                            // exists. Any other tap sets the end.
                            if (currentStart == null || date <= currentStart || endDate != null) {
                                startDate = date
                                endDate = null
                                if (!readOnly) {
                                    // hoverDate is set only when the day's entry is marked
                                    // available and its minimum stay is above one night. The
                                    // tooltip is shown only if it is not already open.
                                    val minNights = priceMap?.get(dateKey)?.minNights ?: 0
                                    if ((priceMap?.get(dateKey)?.available == true) && minNights > 1) {
                                        hoverDate = date.plusDays(minNights.toLong())
                                        if (helper?.isShowing() != true) {
                                            helper?.show(view, minNights)
                                        }
                                    } else hoverDate = null
                                }
                            } else {
                                if (date != startDate) {
                                    endDate = date
                                    hoverDate = null
                                    helper?.dismissIfShowing()
                                }
                            }
                        }
                        // Redraws every cell, because a tap can change the range band, the hover
                        // marker and the greyed minimum-stay days across several months.
                        this@CalendarBottomFragment.binding.calendarView.notifyCalendarChanged()
                        updateDateLabels()
                    }
                }
            }
        }
    }

    // Writes the start date into titleText and the end date into startDateText, using the
    // formatter picked in onViewCreated. With no start, the title's original text and colors come
    // back.
    private fun updateDateLabels() {
        startDate?.let {
            binding.titleText.text = formatter.format(it)
            binding.titleText.setTextColorResource(R.color.key_tone)
        } ?: run {
            binding.titleText.text = startLabelText
            startLabelColors?.let { binding.titleText.setTextColor(it) }
        }
        binding.endDateText.text = " - "
        endDate?.let {
            binding.startDateText.text = formatter.format(it)
            binding.startDateText.setTextColorResource(R.color.key_tone)
        } ?: run {
            // With no end date, the end label is hidden. updateNightsLabel shows it again once
            // both dates are set.
            binding.startDateText.visibility = View.INVISIBLE
        }

        updateConfirmButton()

        updateNightsLabel()
    }

    // Both Calendars take the current time of day from getInstance, so the Joda day difference
    // counts whole calendar days. Example: the 10th to the 13th gives 3. A null date or any
    // exception gives 0.
    private fun countNights(startDate: LocalDate?, endDate: LocalDate?): Int {
        return startDate?.let { start ->
            endDate?.let { end ->
                try {
                    val startCal = Calendar.getInstance().apply {
                        set(Calendar.YEAR, start.year)
                        set(Calendar.MONTH, start.monthValue - 1)
                        set(Calendar.DAY_OF_MONTH, start.dayOfMonth)
                    }

                    val endCal = Calendar.getInstance().apply {
                        set(Calendar.YEAR, end.year)
                        set(Calendar.MONTH, end.monthValue - 1)
                        set(Calendar.DAY_OF_MONTH, end.dayOfMonth)
                    }

                    val startTime = DateTime(startCal.time)
                    val endTime = DateTime(endCal.time)
                    val duration = Days.daysBetween(startTime, endTime)
                    duration.days
                }
                catch (ex: Exception)
                {
                    ex.printStackTrace()
                    0
                }
            }
        } ?: 0
    }
    // The header image gets two listeners, and only the later one, which dismisses the sheet,
    // stays in effect. Cancel clears all three dates and redraws, so the labels return to their
    // empty state.
    private fun bindClickListeners() {
        binding.headerImage.setOnClickListener {
            childFragmentManager.popBackStack()
        }
        binding.cancelButton.setOnClickListener {
            startDate = null
            endDate = null
            hoverDate = null
            binding.calendarView.notifyCalendarChanged()
            updateDateLabels()
        }
        binding.headerImage.setOnClickListener {
            dismiss()
        }
    }

    // With no dates, the summary asks for dates and the footer is hidden. With both dates, the
    // summary shows the night count, using the singular string for 0 or 1 night and the plural
    // above 1. With only a start, it shows the one-night string.
    private fun updateNightsLabel() {
        if (startDate == null && endDate == null) {
            binding.summaryText.text = getString(R.string.select_dates)
            binding.footerLayout.visibility = View.INVISIBLE
        } else if (startDate != null && endDate != null) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.startDateText.visibility = View.VISIBLE
            val nights = countNights(startDate, endDate)
            val nightText = if (nights > 1) "$nights "+ getString(R.string.nights)
            else "$nights "+ getString(R.string.night)
            binding.summaryText.text = nightText

        } else if (startDate != null) {
            binding.summaryText.text = getString(R.string.one_night)
            binding.footerLayout.visibility = View.VISIBLE
        }
    }

    // Used for the previous month's spill-over cells at the start of a month's grid. It returns
    // true when the band should cover them. Example: a stay from the 28th of one month to the 5th
    // of the month after next. In the last month's grid, a cell from the middle month gives a
    // next-month first day that lies inside the range and is not the start, so the result is true.
    // A range within one month is always false.
    private fun isFirstOfNextMonthInRange(cellDate: LocalDate, start: LocalDate, end: LocalDate): Boolean =
        if(start.toYearMonth() == end.toYearMonth()) false
        else if(cellDate.toYearMonth() == start.toYearMonth()) true
        else {
            val myDate = cellDate.plusMonths(1).toYearMonth().atDay(1)
            (myDate >= start && myDate <= end) && (start != myDate)
        }

    // The mirror case for the next month's spill-over cells at the end of a grid. For the same
    // stay, a middle-month cell shown in the first month's grid gives that first month's last day,
    // which lies inside the range and is not the end, so the result is true.
    private fun isLastOfPrevMonthInRange(cellDate: LocalDate, start: LocalDate, end: LocalDate): Boolean =
        if(start.toYearMonth() == end.toYearMonth()) false
        else if(cellDate.toYearMonth() == end.toYearMonth()) true
        else {
            val myDate = cellDate.minusMonths(1).toYearMonth().atEndOfMonth()
            (myDate >= start && myDate <= end) && (end != myDate)
        }

    // Confirm becomes enabled only when an end date exists. A start alone leaves it disabled.
    private fun updateConfirmButton() {
        if (startDate == null && endDate == null) {
            binding.confirmButton.isEnabled = false
        }
        else {
            binding.confirmButton.isEnabled = endDate != null
        }
    }

    // Makes the sheet's container fill the parent height, so the expanded state shows the whole
    // calendar.
    private fun fixSheetHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    // The height fix and the expanded state are applied on show, when the design_bottom_sheet view
    // exists. Clearing the container's tint and color lets the inflated layout's own background
    // show instead.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                fixSheetHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheet?.let {
                it.backgroundTintMode = PorterDuff.Mode.CLEAR
                it.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * The system recreates a shown sheet (rotation, process restore) through the no-argument
     * constructor, without the caller's callback, so a recreated sheet closes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Saved dates are read before inflation, so the first updateDateLabels and the first bind
        // already see them.
        val dateArriving = PreferenceHelper.getValue(requireContext(), "HOTEL_ARRIVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
        val dateLeaving = PreferenceHelper.getValue(requireContext(), "HOTEL_LEAVING_DATE", PreferenceHelper.PreferenceType.STRING) as String?
        if(!readOnly) {
            // Only edit mode loads availability. In read-only mode priceMap stays null, and every
            // day binds as having no entry.
            val cache = HotelAvailabilityCache.getData()
            priceMap = cache.availabilityCalendar
            currencyCode = cache.countryCodeISO3 ?: getDeviceIso3Country()
        }
        try {
            if (!dateArriving.isNullOrEmpty() && dateArriving.isNotEmpty() && !dateLeaving.isNullOrEmpty() && dateLeaving.isNotEmpty()) {
                val startDateArriving = formatDateOnly(dateArriving)
                val endDateLeaving = formatDateOnly(dateLeaving)

                // The formatted strings are split as year, month and day. A short array, a
                // non-number or an impossible date throws into the catch below, which clears
                // both dates.
                val arrDate = startDateArriving?.split("-")
                val depDate = endDateLeaving?.split("-")

                if (arrDate != null && arrDate.isNotEmpty()) startDate = LocalDate.of(arrDate[0].toInt(), arrDate[1].toInt(), arrDate[2].toInt())
                if (depDate != null && depDate.isNotEmpty()) endDate = LocalDate.of(depDate[0].toInt(), depDate[1].toInt(), depDate[2].toInt())
                // Only edit mode checks the saved stay against availability. Missing entries count
                // as unavailable here, unlike in the tap handler.
                if (startDate != null && endDate != null && !readOnly) {
                    val nights = countNights(startDate, endDate)
                    val formattedStartMonth = startDate?.monthValue.toString().padStart(2, '0')
                    val formattedStartDay = startDate?.dayOfMonth.toString().padStart(2, '0')
                    val formattedEndMonth = endDate?.monthValue.toString().padStart(2, '0')
                    val formattedEndDay = endDate?.dayOfMonth.toString().padStart(2, '0')
                    val startDateKey = "${startDate?.year}-$formattedStartMonth-$formattedStartDay"
                    val endDateKey = "${endDate?.year}-$formattedEndMonth-$formattedEndDay"
                    val startDateAvailability = priceMap?.get(startDateKey)?.available ?: false
                    val endDateAvailability = priceMap?.get(endDateKey)?.available ?: false

                    // A saved stay shorter than the minimum stay is stretched to it; unavailable dates are dropped
                    if (startDateAvailability && endDateAvailability) {
                        val minNights = priceMap?.get(startDateKey)?.minNights ?: 0
                        // Example: a saved one-night stay whose start requires 3 nights ends 3
                        // days after the start instead.
                        if (minNights > nights) {
                            this.endDate = this.startDate?.plusDays(minNights.toLong())
                        }
                    } else {
                        this.startDate = null
                        this.endDate = null
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing or checking the saved dates leaves the sheet with no
            // selection and logs the error.
            startDate = null
            endDate = null
            logException(e)
        }
        return inflater.inflate(R.layout.mg_calendar_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = HotelCalendarBinding.bindView(view)
        // Read before updateDateLabels first runs, so the layout's own title text and color are
        // what is restored later.
        startLabelText = binding.titleText.text
        startLabelColors = binding.titleText.textColors

        // Japanese adds the day suffix after the number. Every other language uses the month name
        // and day.
        formatter = DateTimeFormatter.ofPattern(if(getDeviceLanguage(requireContext()) == Language.JA.code) "MMMM d日" else "MMMM d")

        val daysOfWeek = getOrderedDaysOfWeek()
        val layout = binding.dayHeader.innerLayout

        // Each header child must be a TextView, and there can be no more of them than there are
        // days in daysOfWeek. Otherwise the cast or the index throws.
        layout.children.forEachIndexed { index, view ->
            (view as TextView).apply {
                text = daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.getDefault())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColorResource(R.color.white)
            }
        }

        val currentMonth = YearMonth.now()
        // The calendar runs from the current month through 18 months ahead, in the same weekday
        // order as the header.
        binding.calendarView.setup(currentMonth, currentMonth.plusMonths(18), daysOfWeek.toList())
        binding.calendarView.scrollToMonth(currentMonth)

        helper = TooltipPopup(requireContext())
        // Each bind first clears text, backgrounds and markers, so nothing from an earlier bind of
        // the same container carries over. It then picks one look for the day by checking the
        // cases in order.
        binding.calendarView.setDayBinder(object : ItemViewBinderAlt<DayViewContainer> {
            override fun bindItem(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.binding.titleText
                if(readOnly) {
                    textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT).apply {
                        gravity = Gravity.CENTER
                        setMargins(0, resources.getDimensionPixelSize(R.dimen.spacing_small), 0, 0)
                    }
                }
                val dividerView = container.binding.divider
                val footerView = container.binding.footerText
                val priceLayout = container.binding.headerLayout
                val headerView = container.binding.iconImage
                val rightItemView = container.binding.contentLayout
                val leftItemView = container.binding.leftPanel
                val rightPanelView = container.binding.rightPanel

                textView.text = null
                footerView.text = null
                textView.background = null
                dividerView.background = null
                rightItemView.background = null
                leftItemView.background = null
                rightPanelView.background = null

                dividerView.setInvisible()
                leftItemView.setInvisible()

                val currentStartDate = startDate
                val currentEndDate = endDate
                val currentHoverDate = hoverDate
                val dateKey = day.date
                val dateString =
                    "${dateKey.year}-${dateKey.monthValue.toString().let { if (it.length == 1) "0$it" else it }}-${dateKey.dayOfMonth.toString().let { if (it.length == 1) "0$it" else it }}"
                val dateEntry = priceMap?.get(dateString)
                val isDateAvailable = dateEntry?.available ?: false
                // Prices for North American codes use price, and all others use totalWithTax. Both
                // are truncated to whole numbers.
                val formattedPrice = if(CountryUtils.isNorthAmericanCode(currencyCode)) dateEntry?.price?.toInt()?.toString() else dateEntry?.totalWithTax?.toInt()?.toString()

                when (day.position) {
                    DayPosition.THIS_MONTH -> {
                        textView.text = day.dayOfMonth.toString()
                        footerView.text = ""
                        headerView.visibility = View.GONE

                        // Past days are greyed and return early, so they get neither the
                        // strike-through nor a price.
                        if (day.date.isBefore(today)) {
                            textView.setTextColorResource(R.color.dark_gray)
                            textView.paintFlags = Paint.ANTI_ALIAS_FLAG
                            footerView.visibility = View.GONE
                            priceLayout.visibility = View.GONE
                            return
                        } else if ((isDateAvailable || readOnly) && currentStartDate == day.date && currentEndDate == null) {
                            textView.setTextColorResource(R.color.day_selected_text)
                            footerView.setTextColorResource(R.color.day_selected_text)
                            dividerView.setVisible()
                            dividerView.setBackgroundResource(R.drawable.startdate)
                        } else if ((isDateAvailable || readOnly) && day.date == currentStartDate) {
                            textView.setTextColorResource(R.color.day_selected_text)
                            footerView.setTextColorResource(R.color.day_selected_text)
                            dividerView.setVisible()
                            dividerView.setBackgroundResource(R.drawable.startweek)
                            currentEndDate?.let {
                                leftItemView.setVisible()
                                leftItemView.setBackgroundResource(R.drawable.backintermediate)
                            }
                        } else if ((isDateAvailable || readOnly) && currentStartDate != null && currentEndDate != null && day.date > currentStartDate && day.date < currentEndDate) {
                            textView.setTextColorResource(R.color.transparent_skin)
                            footerView.setTextColorResource(R.color.transparent_skin)
                            rightItemView.setVisible()
                            rightItemView.setBackgroundResource(R.drawable.backkeylight)
                        } else if ((isDateAvailable || readOnly) && day.date == currentEndDate) {
                            textView.setTextColorResource(R.color.day_selected_text)
                            footerView.setTextColorResource(R.color.day_selected_text)
                            dividerView.setVisible()
                            dividerView.setBackgroundResource(R.drawable.enddate)
                            currentStartDate?.let {
                                leftItemView.setVisible()
                                leftItemView.setBackgroundResource(R.drawable.backstartend)
                            }
                        } else if (day.date == today) {
                            textView.setTextColorResource(R.color.key_tone)
                            footerView.setTextColorResource(R.color.key_tone)
                            dividerView.setVisible()
                        } else if (isDateAvailable && currentHoverDate != null && day.date == currentHoverDate) {
                            textView.setTextColorResource(R.color.transparent_skin)
                            footerView.setTextColorResource(R.color.key_tone)
                            dividerView.setVisible()
                            dividerView.setBackgroundResource(R.drawable.endweek)
                        } else if (isDateAvailable && currentStartDate != null && currentHoverDate != null && day.date > currentStartDate && day.date < currentHoverDate) {
                            textView.setTextColorResource(R.color.dark_gray)
                            footerView.setTextColorResource(R.color.dark_gray)
                        } else {
                            textView.setTextColorResource(R.color.key_tone)
                            footerView.setTextColorResource(R.color.key_tone)
                        }

                        // In edit mode an unavailable day is greyed and struck through, whichever
                        // case matched above. Otherwise the price or "-" is set, and it is hidden
                        // in read-only mode.
                        if (!isDateAvailable && !readOnly) {
                            textView.setTextColorResource(R.color.dark_gray)
                            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            footerView.text = formattedPrice ?: "-"
                            textView.paintFlags = Paint.ANTI_ALIAS_FLAG
                            if (readOnly) {
                                footerView.visibility = View.GONE
                                priceLayout.visibility = View.GONE
                            } else {
                                footerView.visibility = View.VISIBLE
                                priceLayout.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Spill-over cells show only the range band, so a stay that crosses months
                    // stays visually continuous at the grid's edges.
                    DayPosition.PREVIOUS_MONTH -> {
                        if (isDateAvailable && currentStartDate != null && currentEndDate != null &&
                            isFirstOfNextMonthInRange(day.date, currentStartDate, currentEndDate)
                        ) {
                            rightItemView.setBackgroundResource(R.drawable.backkeylight)
                        }
                    }

                    DayPosition.NEXT_MONTH -> {
                        if (isDateAvailable && currentStartDate != null && currentEndDate != null &&
                            isLastOfPrevMonthInRange(day.date, currentStartDate, currentEndDate)
                        ) {
                            rightItemView.setBackgroundResource(R.drawable.backkeylight)
                        }
                    }
                    else -> Unit
                }
            }

            override fun createItem(view: View) = DayViewContainer(view)
        })
        binding.calendarView.setMonthHeaderBinder(MonthHeaderBinder())
        binding.subtitleText.text = getString(R.string.select_checkin_check_out, PreferenceHelper.getDisplayName(requireContext()))
        // Each LocalDate becomes a Date at the current time of day before it reaches the callback.
        // The sheet then closes.
        binding.confirmButton.setOnClickListener {
            if (startDate != null && endDate != null) {
                val calendarFrom = Calendar.getInstance()
                calendarFrom.set(Calendar.YEAR, startDate!!.year)
                calendarFrom.set(Calendar.MONTH, startDate!!.monthValue - 1) // Month index starts from 0
                calendarFrom.set(Calendar.DAY_OF_MONTH, startDate!!.dayOfMonth)
                val date = calendarFrom.time

                val calendarTo = Calendar.getInstance()
                calendarTo.set(Calendar.YEAR, endDate!!.year)
                calendarTo.set(Calendar.MONTH, endDate!!.monthValue - 1) // Month index starts from 0
                calendarTo.set(Calendar.DAY_OF_MONTH, endDate!!.dayOfMonth)
                val dateTo = calendarTo.time

                onDateSelected(date, dateTo)

                childFragmentManager.popBackStack()
                dismiss()
            }
        }
        updateDateLabels()
        bindClickListeners()
    }

    // Closes the tooltip so it does not stay attached to a view that is going away.
    override fun onDestroyView() {
        helper?.dismissIfShowing()
        super.onDestroyView()
    }

    companion object {
        /**
         * The block must assign onDateSelected. show2 reads the lateinit property, which throws if
         * it was never set.
         */
        fun Fragment.show3(readOnly: Boolean, block: CalendarBottomFragment.Builder.() -> Unit) =
            CalendarBottomFragment.Builder(this, readOnly).apply(block).show2()
    }

    class Builder(private val fragment: Fragment, private val readOnly: Boolean) {
        lateinit var onDateSelected: (Date, Date) -> Unit
        fun show2() {
            // The sheet is shown in the caller's child fragment manager, under the caller's tag.
            val bottomSheet = CalendarBottomFragment(readOnly, onDateSelected)
            bottomSheet.show(fragment.childFragmentManager, fragment.tag)
        }
    }
}
