/*
 * Factory that returns the HotelFilterViewModel key from ViewModelKeyProvider. It holds no state,
 * so create always returns the one instance in InstanceHolder.
 */
package hotelfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class HiltViewModelKeySet_Factory implements Factory<String> {
    @Override
    public String get() {
        return newInstance();
    }

    public static HiltViewModelKeySet_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static String newInstance() {
        // checkNotNull makes a null key fail at this call instead of being returned.
        return Preconditions.checkNotNull(HotelFilterViewModelModule.ViewModelKeyProvider.provideViewModelKey());
    }

    public static final class InstanceHolder {
        public static final HiltViewModelKeySet_Factory INSTANCE = new HiltViewModelKeySet_Factory();

        public static HiltViewModelKeySet_Factory getInstance() {
            return INSTANCE;
        }
    }
}
