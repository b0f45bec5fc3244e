package app.feed

import app.editorial.model.EditorialContent
import app.editorial.model.EditorialItem
import app.editorial.model.EditorialRating

// The editorial models' members under the names that the feed's adapters and holders read.

internal val EditorialItem.itemStyleValue get() = itemStyle
internal val EditorialItem.contentItems get() = editorialContent
internal val EditorialItem.typeValue get() = type
internal val EditorialItem.articleItem get() = article

internal val EditorialContent.arrivalValue get() = arrival
internal fun EditorialContent.getImageUrlValue() = imageUrl
internal fun EditorialContent.getRatingValue() = rating
internal fun EditorialContent.getSubtitleValue() = subtitle
internal fun EditorialRating.getDistinctionValue() = distinction
