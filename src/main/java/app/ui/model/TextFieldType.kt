package app.ui.model

/** Whether a text field keeps to one line or grows over several. */
enum class TextFieldType {
    SINGLE_LINE,
    MULTILINE,
}
