/*
 * Entry point installed in the fragment component. HiltInjectedFragment casts its component to
 * this type to inject a RestaurantDetailsFragment.
 */
package app.restaurantdetails;

import com.telsavel.android.gm21.ui.home.restaurantdetails.RestaurantDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = RestaurantDetailsFragment.class)
public interface RestaurantDetailsFragmentInjector {
  /**
   * Called once per fragment instance from injectIfNeeded, guarded by its injected flag.
   */
  void injectRestaurantDetailsFragment(RestaurantDetailsFragment restaurantDetailsFragment);
}
