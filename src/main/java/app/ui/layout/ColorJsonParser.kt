/*
 * Turns an Airship JsonMap that holds a hex string and an optional alpha into an Android color
 * int, returning null for null, empty or unparseable input.
 */
package app.ui.layout

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.urbanairship.UALog
import com.urbanairship.json.JsonMap

object ColorJsonParser {

    @JvmStatic
    fun parseColor(json: JsonMap?): Int? {
        if (json == null || json.isEmpty()) {
            return null
        }

        val hex: String = json.opt("hex").optString()
        // A missing alpha counts as 1, and values outside the range are clamped, so 1.5 becomes 1
        // and -0.2 becomes 0.
        val alpha = json.opt("alpha").getFloat(1f)
            .coerceIn(0f, 1f)
        if (hex.isEmpty()) {
            UALog.w("Invalid Color json: %s", json.toString())
            return null
        }

        try {
            var color = Color.parseColor(hex)
            if (alpha != 1f) {
                // Only an alpha other than 1 replaces the alpha byte parsed from the hex; 0.5
                // gives 127, because 127.5 is truncated.
                color = ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
            }
            return color
        } catch (e: Exception) {
            UALog.e(e) { "Invalid color $hex " }
            return null
        }
    }
}
