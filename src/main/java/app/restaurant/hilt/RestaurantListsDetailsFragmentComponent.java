package app.restaurant.hilt;

import com.telsavel.android.gm21.ui.lists.restaurants.loved.RestaurantListsDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of the restaurant list details screen: HiltRestaurantListsDetailsFragment casts its
 * component to this interface, so FragmentComponent must include it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RestaurantListsDetailsFragment.class
)
public interface RestaurantListsDetailsFragmentComponent {
  void injectRestaurantListsDetailsFragment(RestaurantListsDetailsFragment restaurantListsDetailsFragment);
}
