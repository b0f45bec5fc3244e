/*
 * One list entry, which holds a country for content rows or header text for header rows, marked by
 * its type.
 */
package ok

import app.util.Country
import ok.CountryListItemType as PasswordValidationEvent

class CountryListItem(
  val country: Country?,
  val header: String?,
  val type: PasswordValidationEvent
)
