/*
 * Parcelable holder of a province code and name, read through two getters.
 */
package app.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateProvince(private val code: String, private val name: String): Parcelable {
    fun getName() = name
    fun getProvinceCode() = code
}
