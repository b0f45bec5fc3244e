/*
 * Folds text for comparison: NFD decomposition, removal of combining accents, each character that
 * is neither a letter nor a decimal digit turned into a space, then default-locale lowercase;
 * "Café-Bar!" becomes "cafe bar " and null stays null.
 */
package app.util

import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

object TextNormalizer {
    private val diacriticsPattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    private val nonAlnumPattern = Pattern.compile("[^\\p{L}\\p{Nd}]")

    fun normalize(input: CharSequence?): String? {
        if (input == null) return null

        val nfd = Normalizer.normalize(input, Normalizer.Form.NFD)
        val withoutDiacritics = diacriticsPattern.matcher(nfd).replaceAll("")

        // Accents must be removed first, because combining marks are not letters and this step
        // would otherwise turn them into spaces.
        val withoutPunctuation = nonAlnumPattern.matcher(withoutDiacritics).replaceAll(" ")

        return withoutPunctuation.lowercase(Locale.getDefault())
    }
}
