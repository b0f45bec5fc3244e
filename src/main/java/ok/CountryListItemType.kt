package ok

/**
 * Row kind of the country list: a section header (letter) or a country.
 */
enum class CountryListItemType {
    HEADER,
    CONTENT
}
