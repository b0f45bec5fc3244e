package app.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Shows a text in a TextView with every occurrence of the typed query (any case) in the
 * highlighter's style.
 */
class TextHighlighter {

    /** How the matching parts are drawn. */
    class Style(val typeface: Int) {
        companion object {
            fun defaultStyle(): Style = Style(Typeface.BOLD)
        }
    }

    private var style: Style = Style.defaultStyle()

    fun withStyle(style: Style): TextHighlighter = apply { this.style = style }

    fun highlight(textView: TextView, text: String, query: String) {
        val spannable = SpannableString(text)
        if (query.isNotBlank()) {
            var start = text.indexOf(query, ignoreCase = true)
            while (start >= 0) {
                val end = start + query.length
                spannable.setSpan(StyleSpan(style.typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(query, end, ignoreCase = true)
            }
        }
        textView.text = spannable
    }
}
