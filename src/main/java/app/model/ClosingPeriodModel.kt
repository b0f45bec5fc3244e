/*
 * Carries a beginning and end string pair from JSON, kept as raw text.
 */
package app.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Nothing checks that end follows beginning.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ClosingPeriodModel(
    @SerializedName("beginning") var beginning: String?,
    @SerializedName("end") var end: String?
) : Parcelable {
}
