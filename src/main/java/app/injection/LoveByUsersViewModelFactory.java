/*
 * Dagger factory that builds LoveByUsersViewModel from a RestaurantRepository, a
 * HotelDetailsRepository and a SavedStateHandle. The component calls create() with three
 * providers. Each get() then pulls one value from each provider, in constructor order, and hands
 * them to newInstance(), which calls the constructor. The factory caches nothing, so every get()
 * yields a new view model.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import app.restaurant.data.RestaurantRepository;

import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository;
import com.telsavel.android.gm21.ui.lists.LoveByUsersViewModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoveByUsersViewModelFactory implements Factory<LoveByUsersViewModel> {
  public final Provider<RestaurantRepository> useCaseProvider;

  public final Provider<HotelDetailsRepository> hotelDetailsRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoveByUsersViewModelFactory(Provider<RestaurantRepository> useCaseProvider,
      Provider<HotelDetailsRepository> hotelDetailsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.hotelDetailsRepositoryProvider = hotelDetailsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoveByUsersViewModel get() {
    // The providers are read on each get() and not in the constructor, so each new view model
    // receives the SavedStateHandle current at that call.
    return newInstance(useCaseProvider.get(), hotelDetailsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LoveByUsersViewModelFactory create(Provider<RestaurantRepository> useCaseProvider,
      Provider<HotelDetailsRepository> hotelDetailsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoveByUsersViewModelFactory(useCaseProvider, hotelDetailsRepositoryProvider, savedStateHandleProvider);
  }

  // Static so generated code that already holds the three dependencies can build the view model
  // without a factory.
  public static LoveByUsersViewModel newInstance(RestaurantRepository useCase,
      HotelDetailsRepository hotelDetailsRepository, SavedStateHandle savedStateHandle) {
    return new LoveByUsersViewModel(useCase, hotelDetailsRepository, savedStateHandle);
  }
}
