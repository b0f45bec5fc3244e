/*
 * Holds a venue's weekly opening hours as seven nullable lists, one per weekday, each mapped by
 * Gson from its lowercase day-name key. Each day uses its own element type from app.hours. It is
 * Parcelable through Parcelize, so it can be passed in Android bundles.
 */
package app.model

import android.os.Parcelable
import app.hours.FridayHours
import app.hours.MondayHours
import app.hours.SaturdayHours
import app.hours.SundayHours
import app.hours.ThursdayHours
import app.hours.TuesdayHours
import app.hours.WednesdayHours
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every list defaults to null, so a day that is absent or null in the JSON stays null rather than
 * empty. Callers must handle null separately from an empty list.
 */
@Parcelize
data class HoursOfOperation(

    @SerializedName("monday")
    var monday: ArrayList<MondayHours>? = null,

    @SerializedName("tuesday")
    var tuesday: ArrayList<TuesdayHours>? = null,

    @SerializedName("wednesday")
    var wednesday: ArrayList<WednesdayHours>? = null,

    @SerializedName("thursday")
    var thursday: ArrayList<ThursdayHours>? = null,

    @SerializedName("friday")
    var friday: ArrayList<FridayHours>? = null,

    @SerializedName("saturday")
    var saturday: ArrayList<SaturdayHours>? = null,

    @SerializedName("sunday")
    var sunday: ArrayList<SundayHours>? = null

) : Parcelable
