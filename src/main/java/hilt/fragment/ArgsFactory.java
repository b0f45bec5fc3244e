package hilt.fragment;

import androidx.fragment.app.FragmentManager;

import in.Provider;

import pl.Factory;
import pl.e_2;
import pl.w_2;
import pl.x_2;

@e_2
@w_2
@x_2
public final class ArgsFactory implements Factory<RestaurantGalleryPagerAdapter> {
  /**
   * Each get() builds a new adapter from the current provider values.
   */
  public final Provider<FragmentManager> manager;

  public final Provider<Integer> index;

  public ArgsFactory(Provider<FragmentManager> manager, Provider<Integer> index) {
    this.manager = manager;
    this.index = index;
  }

  @Override
  public RestaurantGalleryPagerAdapter get() {
    // index.get() is unboxed to int here, so a provider returning null throws
    // NullPointerException.
    return newInstance(manager.get(), index.get());
  }

  public static ArgsFactory create(Provider<FragmentManager> manager, Provider<Integer> index) {
    return new ArgsFactory(manager, index);
  }

  public static RestaurantGalleryPagerAdapter newInstance(FragmentManager manager, int index) {
    return new RestaurantGalleryPagerAdapter(manager, index);
  }
}
