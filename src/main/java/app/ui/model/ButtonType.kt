package app.ui.model

/** Look of an outlined button: text only, or an icon followed by the text. */
enum class ButtonType {
    TextButton,
    ImageButton
}
