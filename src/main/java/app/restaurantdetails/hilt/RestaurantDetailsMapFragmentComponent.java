/*
 * Entry point installed in the fragment component, through which RestaurantDetailsMapFragmentBase
 * injects a RestaurantDetailsMapFragment's members once the fragment is attached.
 */
package app.restaurantdetails.hilt;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.home.restaurantdetails.map.RestaurantDetailsMapFragment;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RestaurantDetailsMapFragment.class)
@GeneratedEntryPoint
public interface RestaurantDetailsMapFragmentComponent {
   void injectRestaurantDetailsMapFragment(RestaurantDetailsMapFragment restaurantDetailsMapFragment);
}
