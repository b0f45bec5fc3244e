/*
 * Null-safe checks for form-input or tap properties; a null list gives false.
 */
package app.ui.layout

fun List<EventProperty>?.hasFormInput(): Boolean = this.orEmpty().any { it.type == EventProperty.Type.FORM_INPUT }

fun List<EventProperty>?.hasTapInput(): Boolean = this.orEmpty().any { it.type == EventProperty.Type.TAP }
