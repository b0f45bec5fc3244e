package app.util

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

/**
 * DateValidator that only allows dates inside the given range.
 */
class DateRangeValidator
/**
 * Creates a validator that disallow all the dates before and after the given range.
 * @param start  start of range we should allow
 * @param end  end of range we should allow
 */(private val start: Long, private val end: Long) : CalendarConstraints.DateValidator {
    // Both bounds are inclusive, so a date equal to start or end is valid. If start is greater
    // than end, no date is valid.
    override fun isValid(date: Long): Boolean {
        return start <= date && end >= date
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start)
        dest.writeLong(end)
    }

    // Arguments are evaluated left to right, so the first long read becomes start, matching the
    // write order in writeToParcel.
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

    companion object {
        // Exposed as a static field so the Parcelable machinery can find CREATOR.
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            return DateRangeValidator(parcel)
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }
}
