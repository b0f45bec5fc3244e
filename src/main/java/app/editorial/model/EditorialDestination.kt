/*
 * Sealed root for editorial navigation targets, where each subclass carries its own identifiers.
 */
package app.editorial.model

sealed class EditorialDestination
