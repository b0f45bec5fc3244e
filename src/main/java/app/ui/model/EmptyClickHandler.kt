package app.ui.model

/**
 * Default empty click handler that does nothing.
 */
internal object EmptyClickHandler : (Any?) -> Unit {
    /**
     * Taking Any? lets this default fit (T) -> Unit for every T.
     */
    override fun invoke(entity: Any?) {
        // Intentionally empty - used as default
    }
}
