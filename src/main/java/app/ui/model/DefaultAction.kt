/*
 * A callback that does nothing, used as the default dismiss handler.
 */
package app.ui.model

object DefaultAction : () -> Unit {
    override fun invoke() {}
}
