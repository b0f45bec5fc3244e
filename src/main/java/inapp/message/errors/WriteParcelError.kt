/*
 * Function-typed singleton that returns a fixed message for parcel-write failures.
 */
package inapp.message.errors

object WriteParcelError: () -> String {
    override fun invoke(): String {
        return "Failed to write in-app message display content to parcel!"
    }
}
