/*
 * An empty callback, passed as confirm in the icon-only dialog preview.
 */
package app.ui.model

object ErrorContentAction : () -> Unit {
    override fun invoke() {}
}
