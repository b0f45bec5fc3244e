/*
 * Builds, when invoked, a message naming a drawable that no longer exists.
 */
package inapp.info

class DrawableMissingMessage(private val drawableName: String): () -> String {
    override fun invoke(): String = "Drawable $drawableName no longer exists."
}
