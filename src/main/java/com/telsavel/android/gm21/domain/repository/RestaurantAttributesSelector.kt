/*
 * Lists the attributes Algolia returns for each restaurant hit in getNewRestaurantsThroughAlgolia:
 * location, chef, image, distinction, price and currency, name, cuisine, award, identifier,
 * new-table flag, green star, and city and country.
 */
package com.telsavel.android.gm21.domain.repository

import app.util.RestaurantAttribute
import com.algolia.search.dsl.attributes.DSLAttributesToRetrieve

/**
 * Algolia returns only these attributes, so a RestaurantDataModel value read from a hit must come
 * from one listed here.
 */
internal val RestaurantAttributesSelector: DSLAttributesToRetrieve.() -> Unit = {
  +RestaurantAttribute.ATTRIBUTE_GEO_LOC.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_CHEF.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_IMAGE.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_DISTINCTION.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_CURRENCY.value()
  +RestaurantAttribute.ATTRIBUTE_NAME.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_CUISINE_DOT_TYPE.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_MICHELIN_AWARD.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_IDENTIFIER.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_NEW_TABLE.value()
  +RestaurantAttribute.ATTRIBUTE_GREEN_STAR.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_CITY_DOT_NAME.value()
  +RestaurantAttribute.ATTRIBUTE_RESTAURANT_COUNTRY_DOT_NAME.value()
  +RestaurantAttribute.ATTRIBUTE_PRICE_CATEGORY.value()
  +RestaurantAttribute.ATTRIBUTE_CURRENCY_SYMBOL.value()
}
