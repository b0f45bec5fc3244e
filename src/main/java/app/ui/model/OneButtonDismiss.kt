/*
 * An empty callback for the cancel button in the error dialog preview.
 */
package app.ui.model

object OneButtonDismiss : () -> Unit {
    override fun invoke() {}
}
