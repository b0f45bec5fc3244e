package app.model2

/** The award whose name is this text (the search index's michelin_award value), else [Award.NON]. */
fun String?.toAward(): Award = Award.entries.firstOrNull { it != Award.NON && it.name == this } ?: Award.NON

/** The price range whose code is this text (a price category code such as CAT_P01), else [PriceRange.NON]. */
fun String?.toPriceRange(): PriceRange = PriceRange.entries.firstOrNull { it != PriceRange.NON && it.code == this } ?: PriceRange.NON
