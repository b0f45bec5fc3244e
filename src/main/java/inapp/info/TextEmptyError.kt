/*
 * Returns a fixed error message when a text info has empty text.
 */
package inapp.info

object TextEmptyError: () -> String {
    override fun invoke(): String = "In-app text infos require nonempty text"
}
