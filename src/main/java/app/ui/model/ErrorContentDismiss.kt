/*
 * An empty callback, passed as onDismiss in the icon-only dialog preview.
 */
package app.ui.model

object ErrorContentDismiss : () -> Unit {
    override fun invoke() {}
}
