package app.util

/**
 * The languages the app is offered in. [code] is the ISO 639-1 language code; [value] is the
 * language segment used in the guide's web paths (the same text).
 */
enum class Language(val code: String, val value: String) {
    EN("en", "en"),
    FR("fr", "fr"),
    DE("de", "de"),
    IT("it", "it"),
    ES("es", "es"),
    JA("ja", "ja"),
}
