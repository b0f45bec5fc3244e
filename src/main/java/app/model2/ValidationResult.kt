package app.model2

/** The error side of a [Result]: what a validation found wrong. */
interface ValidationResult
