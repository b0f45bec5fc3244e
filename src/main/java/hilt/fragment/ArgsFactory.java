/*
 * Supplies RestaurantGalleryPagerAdapter instances by reading a FragmentManager and an index from
 * two providers on each get call and handing both to newInstance; create only wraps the providers.
 */
package hilt.fragment;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArgsFactory implements Factory<RestaurantGalleryPagerAdapter> {
  public final Provider<FragmentManager> manager;

  public final Provider<Integer> index;

  public ArgsFactory(Provider<FragmentManager> manager, Provider<Integer> index) {
    this.manager = manager;
    this.index = index;
  }

  @Override
  public RestaurantGalleryPagerAdapter get() {
    // index.get() returns an Integer that is unboxed to int for newInstance, so the index provider
    // must not yield null.
    return newInstance(manager.get(), index.get());
  }

  public static ArgsFactory create(Provider<FragmentManager> manager, Provider<Integer> index) {
    return new ArgsFactory(manager, index);
  }

  public static RestaurantGalleryPagerAdapter newInstance(FragmentManager manager, int index) {
    return new RestaurantGalleryPagerAdapter(manager, index);
  }
}
