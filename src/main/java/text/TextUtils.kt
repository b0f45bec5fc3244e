package text

import org.apache.commons.text.StringEscapeUtils

/**
 * Display form of a list name or description as the list service stores it (with Java escapes):
 * unescaped, and empty for null.
 */
object TextUtils {
    fun clean(text: String?): String = if (text.isNullOrEmpty()) "" else StringEscapeUtils.unescapeJava(text)
}
