/*
 * Email field validation failures: address missing, or present but invalid.
 */
package app.model2

sealed class EmailValidationResult: ValidationResult {
    data object EmailRequired: EmailValidationResult()
    data object InvalidEmail: EmailValidationResult()
}
