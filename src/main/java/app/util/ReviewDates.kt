package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The stay date shown on a guest review: an arrival date such as "2024-03-18" (a time part after
 * "T" is dropped) becomes the month and year of the stay, "March 2024". A value that is not such a
 * date, like the "-" given for a review without one, is shown as it is.
 */
fun formatArrivalDate(arrivalDate: String): String =
    runCatching {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
            .parse(stripTimeSuffix(arrivalDate))
        SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date!!)
    }.getOrDefault(arrivalDate)
