package app.city

/**
 * One hit of the location and restaurant search: a country, region, city or restaurant record
 * ([CountryDataModel], [RegionDataModel], [CityDataModel], [RestaurantDataModel]).
 */
interface CountryItem
