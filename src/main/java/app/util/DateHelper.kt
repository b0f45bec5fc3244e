/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat,
 * creating a new formatter on every call so that no formatter state is shared. In CalendarHelper,
 * addEventToCalendar calls insertEvent. insertEvent asks findPrimaryCalendarId for a target
 * calendar, then builds the event with parseToMillis for start and end, formatEventDate for the
 * shown dates and formatTime12h for the check-in and check-out times. Model dates are expected in
 * DATE_TIME_PATTERN.
 */
package app.util

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract
import com.telsavel.android.gm21.R
import logging.Logger
import ui.reservation.CalendarModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {

  /**
   * Input pattern for parseDateTime, parseToMillis and formatEventDate; it has no zone field, so
   * text is read in the default time zone.
   */
  const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

  fun formatDate(date: Date?): String? {

    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date ?: return null)
  }

  fun formatExpiry(date: Date?): String {

    return "Exp. ${date?.let { SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(it) }}"
  }

  /**
   * Any failure, such as a bad pattern or text that does not match fromFormat, returns null
   * instead of throwing.
   */
  fun convertDateFormat(dateString: String, fromFormat: String, toFormat: String) = try {
    SimpleDateFormat(fromFormat, Locale.getDefault()).parse(dateString)?.let {
      SimpleDateFormat(toFormat, Locale.getDefault()).format(it)
    }
  } catch (e: Exception) {

    null
  }

  /**
   * Does not catch: text that cannot be parsed from its start throws ParseException to the caller.
   */
  fun parseDate(pattern: String, dateString: String): Date? {

    return SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString)
  }

  @Throws(ParseException::class)
  fun parseDateTime(dateString: String): Date? {

    return SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).parse(dateString)
  }

  /**
   * Month is zero-based, so 0 is January, and out-of-range values roll over because Calendar is
   * lenient by default. The time is set to midnight in the default zone.
   */
  fun createDate(year: Int, month: Int, day: Int): Date? = Calendar.getInstance().run {

    this[Calendar.YEAR] = year
    this[Calendar.MONTH] = month
    this[Calendar.DAY_OF_MONTH] = day
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
    time
  }

  object CalendarHelper {

    /**
     * Returns null instead of throwing when parsing fails; the stack trace is only printed.
     */
    @SuppressLint("SimpleDateFormat")
    fun parseToMillis(resDate: String): Long? {

      val dateKey = DateHelper.DATE_TIME_PATTERN
      val sdf = SimpleDateFormat(dateKey)
      var millis: Long? = null

      try {
        val mDate = sdf.parse(resDate)
        millis = mDate.time
        Logger.debug("Converted date is: $millis")
      } catch (e: Exception) {
        e.printStackTrace()
      }

      return millis
    }

    /**
     * Converts "HH:mm" text to 12-hour text, so "14:30" becomes "02:30 PM" in an English locale; a
     * failure returns an empty string rather than null.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTime12h(time: String): String {
      var ourDate = ""
      try {
        val originalFormat = SimpleDateFormat("HH:mm")
        val targetFormat = SimpleDateFormat("hh:mm a")
        val myDate = originalFormat.parse(time)
        ourDate = targetFormat.format(myDate)
        Logger.debug("Converted Time is: $ourDate")
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return ourDate
    }

    /**
     * A null model does nothing. A non-null event id shows the success dialog. A null id, when no
     * calendar is found or the insert returns no URI, shows no dialog. Any exception, such as a
     * SecurityException when calendar permission is missing, shows the fallback dialog.
     */
    fun addEventToCalendar(context: Context, calendarModel: CalendarModel?) {
      try {
        calendarModel?.run {
          if (insertEvent(context, calendarModel) != null) {
            val title = context.resources.getString(R.string.sanitizedup_label)
            val message = context.resources.getString(R.string.never_mind_the_message)
            val ok = context.resources.getString(R.string.sanitizedup_btn)
            DialogHelper.showInfoDialog(context, title, message, ok, {}, R.drawable.blu_ic_background_event_filled)
          }
        }
      } catch (e: Exception) {
        val title = context.resources.getString(R.string.sanitizedup_label)
        val message = context.resources.getString(R.string.never_mind_the_fallback)
        val ok = context.resources.getString(R.string.sanitizedup_btn)
        DialogHelper.showInfoDialog(context, title, message, ok, {}, R.drawable.jama_ic_bullet_filled)
      }
    }

    /**
     * Returns null without reading the model when no calendar is found. Otherwise a null model
     * fails at the !! below, and a ParseException from formatEventDate propagates.
     */
    @Throws(ParseException::class)
    fun insertEvent(activity: Context, calendarModel: CalendarModel?): Long? {
      val mCalId = findPrimaryCalendarId(activity)
      var eventID: Long? = null
      mCalId?.let {
        val tz = TimeZone.getDefault()
        Logger.debug("Default Time zone is: ${tz.id}")
        val eventTitle = activity.getString(R.string.sfidv_total_word_word_label, calendarModel!!.hotelName)

        // Brackets are stripped from the address, and dots in the time values become colons to
        // match the HH:mm input of formatTime12h.
        val eventDescription =
            activity.getString(R.string.sthk_login_s_data_note_wrong_text,
                calendarModel.hotelAddress.replace("[", "").replace("]", ""),
                formatEventDate(getDeviceLanguage(activity), calendarModel.arrivalDate),
                formatEventDate(getDeviceLanguage(activity), calendarModel.departureDate),
                formatTime12h(calendarModel.checkInTime.toString().replace(".", ":")),
                formatTime12h(calendarModel.checkoutTime.toString().replace(".", ":")))

        val event = ContentValues()
        // A date that fails parseToMillis puts a null value in this column.
        event.put(CalendarContract.Events.DTSTART, parseToMillis(calendarModel.arrivalDate))
        event.put(CalendarContract.Events.DTEND, parseToMillis(calendarModel.departureDate))
        event.put(CalendarContract.Events.TITLE, eventTitle)
        event.put(CalendarContract.Events.DESCRIPTION, eventDescription)
        event.put(CalendarContract.Events.CALENDAR_ID, it)
        event.put(CalendarContract.Events.EVENT_TIMEZONE, tz.id)

        val eventUri = activity.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
        eventUri?.run {
          // The inserted row's URI ends with its numeric id, which becomes the returned value.
          eventID = lastPathSegment!!.toLong()
          Logger.debug("Event Created " + eventID)
        }
      }
      return eventID
    }

    /**
     * A Japanese device language gets its own year-month-day pattern; any other language gets "MMM
     * dd, yyyy" in the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun formatEventDate(language: String, dateString: String): String {
      val locale = Locale.getDefault()
      val pattern = if (language == Language.JA.code)
        "yyyy\u5e74MM\u6708dd\u65e5" else "MMM dd, " + "yyyy"

      val inputFormat = SimpleDateFormat(DateHelper.DATE_TIME_PATTERN)
      val inputDate = inputFormat.parse(dateString)

      val outputFormat = SimpleDateFormat(pattern, locale)

      val displayDate = outputFormat.format(inputDate)
      Logger.debug("Display Date: $displayDate")
      return displayDate
    }

    /**
     * Looks first for visible primary calendars, then, if that query has no rows, for any visible
     * calendar. Both queries sort by _ID ascending, so the lowest id wins, and no row gives null.
     */
    fun findPrimaryCalendarId(activity: Context): Long? {
      val projection = arrayOf(
          CalendarContract.Calendars._ID, // 0
          CalendarContract.Calendars.CALENDAR_DISPLAY_NAME        // 1
      )
      var calCursor: Cursor? = null
      var calID: Long? = null

      // Both names hold the same Calendars URI; only the selection passed with them differs.
      val getAllCalendars = CalendarContract.Calendars.CONTENT_URI
      val getPrimaryCalendar = CalendarContract.Calendars.CONTENT_URI
      calCursor = activity.contentResolver.query(getAllCalendars,
          projection, "${CalendarContract.Calendars.VISIBLE} = 1 AND" +
          " ${CalendarContract.Calendars.IS_PRIMARY}=1",
          null, "${CalendarContract.Calendars._ID} ASC"
      )

      // The empty first cursor is closed before it is replaced, so only the current cursor needs
      // closing at the end.
      if (calCursor != null && calCursor.count <= 0) {
        calCursor.close()
        calCursor = activity.contentResolver.query(getPrimaryCalendar,
            projection, "${CalendarContract.Calendars.VISIBLE} = 1",
            null, "${CalendarContract.Calendars._ID} ASC"
        )
      }

      val displayName: String
      if (calCursor != null && calCursor.moveToFirst()) {
        val displayNameCol = calCursor.getColumnIndex(projection[1])
        val idCol = calCursor.getColumnIndex(projection[0])
        displayName = calCursor.getString(displayNameCol)
        val calIdText: String = calCursor.getString(idCol)
        Logger.debug("Calendar name = $displayName Calendar ID = $calIdText")
        calID = calIdText.toLong()
      }
      calCursor?.close()
      return calID
    }

  }
}
