/*
 * Returns a fixed message for button identifiers outside 1 to 100 characters.
 */
package inapp.info

object ButtonIdentifierError: () -> String {
    override fun invoke(): String = "In-app button infos require an identifier between [1, 100] characters"
}
