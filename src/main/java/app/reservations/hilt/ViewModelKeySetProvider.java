/*
 * Dagger factory for the key-set string contributed by ReservationViewModelModule, served through
 * one shared stateless instance.
 */
package app.reservations.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {

    /**
     * The holder class defers creating INSTANCE until newFactory first reads it.
     */
    public static final class ViewModelKeySetFactoryHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }

    public static ViewModelKeySetProvider newFactory() {
        return ViewModelKeySetFactoryHolder.instance();
    }

    public static String provideKeySet() {
        // Throws NullPointerException if provideKey ever returns null; otherwise it returns that
        // key unchanged.
        return Preconditions.checkNotNull(ReservationViewModelModule.ReservationViewModelKeyModule.provideKey());
    }

    @Override // Provider
    public String get() {
        return provideKeySet();
    }
}
