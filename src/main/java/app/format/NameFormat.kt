package app.format

/**
 * Display form of a user-given name (a list name, for example): surrounding blanks removed, and a
 * missing name shown as empty text.
 */
fun formatName(name: String?): String = name?.trim().orEmpty()
