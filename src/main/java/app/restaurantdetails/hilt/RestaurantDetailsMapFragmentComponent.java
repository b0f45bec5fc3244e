package app.restaurantdetails.hilt;

import hints.ClassHint;

import app.di.components.ActivityComponent;

import internal.ComponentEntry;

import com.telsavel.android.gm21.ui.home.restaurantdetails.map.RestaurantDetailsMapFragment;

import annotations.ModuleDependencies;

/**
 * Entry point the fragment base casts its generated component to. Its one method injects the
 * fragment's fields.
 */
@ModuleDependencies({ActivityComponent.class})
@ClassHint(topLevelClass = RestaurantDetailsMapFragment.class)
@ComponentEntry
public interface RestaurantDetailsMapFragmentComponent {
   void injectRestaurantDetailsMapFragment(RestaurantDetailsMapFragment restaurantDetailsMapFragment);
}
