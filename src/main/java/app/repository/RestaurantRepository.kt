package app.repository

/**
 * The restaurants-on-a-map repository, implemented by RestaurantRepositoryImpl and bound in
 * di.RepositoryModule. Its failures are reported to crash logging with this class name as the tag
 * (see logError in app.util).
 */
interface RestaurantRepository
