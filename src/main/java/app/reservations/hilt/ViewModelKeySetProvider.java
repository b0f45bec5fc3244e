package app.reservations.hilt;

import codegen.DaggerGenerated;
import codegen.DaggerGeneratedAnnotation;
import codegen.Factory;
import codegen.Preconditions;
import codegen.QualifierAnnotation;

/**
 * Stateless factory shared through a holder singleton. get() returns the key from
 * ReservationViewModelKeyModule, and checkNotNull fails if that key is null.
 */
@DaggerGenerated
@QualifierAnnotation("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGeneratedAnnotation
public final class ViewModelKeySetProvider implements Factory<String> {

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
        return Preconditions.checkNotNull(ReservationViewModelModule.ReservationViewModelKeyModule.provideKey());
    }

    @Override // inject.Provider
    public String get() {
        return provideKeySet();
    }
}
