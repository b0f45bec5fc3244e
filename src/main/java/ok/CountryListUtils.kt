/*
 * Builds the flat item list that CountryListAdapter shows. First comes a header labelled with the
 * query, followed by the top countries. Then come the remaining countries, grouped under one
 * header for each first letter.
 */
package ok

import app.util.CountryUtils
import ok.CountryListItemType as PasswordValidationEvent

object CountryListUtils {
    /**
     * The top section always comes first. A null query gives a header with null text, which the
     * adapter shows as an empty string.
     */
    fun buildItems(query: String?): List<CountryListItem> =
        buildHeaderedItems(query) + buildAlphabeticalItems()

    // One header per first letter, followed by the countries starting with it, in sorted order
    private fun buildAlphabeticalItems(): List<CountryListItem> {
        // first() throws if a country's name is empty. Keys are Chars compared by code, so sorting
        // is case-sensitive and puts 'Z' before 'a'.
        return CountryUtils.getOtherCountries()
            .groupBy { it.name.first() }
            .toSortedMap()
            .flatMap { (firstChar, countries) ->
                val header = CountryListItem(
                    country = null,
                    header = firstChar.toString(),
                    type = PasswordValidationEvent.HEADER
                )
                // Inside each letter, countries keep the order that getOtherCountries returned.
                val countryItems = countries.map {
                    CountryListItem(
                        country = it,
                        header = null,
                        type = PasswordValidationEvent.CONTENT
                    )
                }
                listOf(header) + countryItems
            }
    }

    private fun buildHeaderedItems(query: String?): List<CountryListItem> {
        val topCountries = CountryUtils.getTopCountries()
        val headerItem = CountryListItem(
            country = null,
            header = query,
            type = PasswordValidationEvent.HEADER
        )
        val topCountriesItems = topCountries.map {
            CountryListItem(
                country = it,
                header = null,
                type = PasswordValidationEvent.CONTENT
            )
        }
        return listOf(headerItem) + topCountriesItems
    }
}
