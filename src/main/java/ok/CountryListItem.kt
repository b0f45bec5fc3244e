package ok

import app.util.Country

/**
 * Headers carry only header text; content rows carry only a country.
 */
class CountryListItem(
  val country: Country?,
  val header: String?,
  val type: PasswordValidationEvent
)
