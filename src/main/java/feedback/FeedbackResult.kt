package feedback

/** The outcome of a save that returns no data of its own: whether it went through. */
data class FeedbackResult(val success: Boolean)
