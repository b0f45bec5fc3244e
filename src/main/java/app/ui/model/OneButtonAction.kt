/*
 * An empty callback, passed as confirm in the two-button error preview.
 */
package app.ui.model

object OneButtonAction : () -> Unit {
    override fun invoke() {}
}
