/*
 * Wraps a packed ARGB color integer so it can move to and from JSON: parse reads a color string
 * into the integer, and toJsonValue writes the integer back out as a color string.
 */
package inapp.info

import android.graphics.Color
import androidx.annotation.RestrictTo
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue
import com.urbanairship.util.ColorUtils

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class InAppMessageColor(val color: Int): JsonSerializable {

    public companion object {
        @Throws(JsonException::class)
        fun parse(value: JsonValue): InAppMessageColor {
            val parseColor = value.requireString()
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, and
            // rethrowing it as JsonException lets callers treat a bad color like any other bad
            // JSON.
            val colorInt = try {
                Color.parseColor(parseColor)
            } catch (e: IllegalArgumentException) {
                throw JsonException("Invalid color: $parseColor", e)
            }
            return InAppMessageColor(colorInt)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as InAppMessageColor
        return color == other.color
    }

    /**
     * Equal colors always hold the same int, so the int itself is a consistent hash.
     */
    override fun hashCode(): Int = color

    override fun toJsonValue(): JsonValue = JsonValue.wrap(ColorUtils.convertToString(color))

    override fun toString(): String = toJsonValue().toString()
}
