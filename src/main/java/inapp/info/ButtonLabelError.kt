/*
 * Returns a fixed error message when a button info label is empty.
 */
package inapp.info

object ButtonLabelError: () -> String {
    override fun invoke(): String = "In-app button infos require a nonempty label"
}
