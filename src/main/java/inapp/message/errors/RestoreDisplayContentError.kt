/*
 * Singleton function object that returns a fixed restore-failure message when invoked.
 */
package inapp.message.errors

object RestoreDisplayContentError : () -> String {
    override fun invoke(): String = "Failed to restore message display content"
}
