package app.ui.model

/** What a text field takes; it sets the keyboard and, for passwords, hides the text. */
enum class InputType {
    TEXT,
    EMAIL,
    NAME,
    PASSWORD,
    PHONE
}
