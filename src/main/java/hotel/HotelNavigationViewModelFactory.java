/*
 * Dagger factory for HotelNavigationViewModel, which needs no dependencies. create() returns one
 * shared factory from a holder class that is initialized on first use. get() and newInstance()
 * build a new view model on every call.
 */
package hotel;

import com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelNavigationViewModelFactory implements Factory<HotelNavigationViewModel> {
  @Override
  public HotelNavigationViewModel get() {
    return newInstance();
  }

  public static HotelNavigationViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelNavigationViewModel newInstance() {
    return new HotelNavigationViewModel();
  }

  private static final class InstanceHolder {
    private static final HotelNavigationViewModelFactory INSTANCE = new HotelNavigationViewModelFactory();
  }
}
