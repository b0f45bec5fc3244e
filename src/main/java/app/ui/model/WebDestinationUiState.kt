package app.ui.model

/** The web view screen: its title, the page it shows, and whether an error dialog is up. */
data class WebDestinationUiState(
    val title: String,
    val url: String,
    val dialogDisplayed: Boolean = false,
)
