package app.ui.model

/**
 * Default empty click handler for preview.
 */
internal object UnderlinePreviewHandler : (Any) -> Unit {
    /**
     * Typed (Any) -> Unit to accept the Any entities this preview passes.
     */
    override fun invoke(entity: Any) {
        // Intentionally empty - used in preview only
    }
}
