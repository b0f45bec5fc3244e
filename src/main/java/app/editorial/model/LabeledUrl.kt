/*
 * Pairs a url string with a label string as an EditorialDestination subtype.
 */
package app.editorial.model

class LabeledUrl(val url: String, val label: String): EditorialDestination()
