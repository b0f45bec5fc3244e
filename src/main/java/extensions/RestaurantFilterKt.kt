package extensions

import app.model2.RestaurantFilter
import kotlin.reflect.KClass

/**
 * Whether this filter is an instance of the given filter type (or of one of its subtypes).
 */
fun RestaurantFilter.isOfType(type: KClass<out RestaurantFilter>): Boolean = type.isInstance(this)
