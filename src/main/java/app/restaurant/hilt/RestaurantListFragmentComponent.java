/*
 * Hilt entry point, installed in the fragment component, that injects
 * RestaurantListDetailsFragment.
 */
package app.restaurant.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RestaurantListDetailsFragment.class
)
public interface RestaurantListFragmentComponent {
  /**
   * Called from HiltRestaurantListFragment.injectFragment with the fragment itself.
   */
  void injectRestaurantListFragment(RestaurantListDetailsFragment restaurantListFragment);
}
