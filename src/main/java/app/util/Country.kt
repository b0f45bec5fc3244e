/*
 * Parcelable country record: code, name and a nullable list of states.
 */
package app.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val code: String,
    val name: String,
    val states: List<StateProvince>?
) : Parcelable
