/*
 * Dagger factory for HotelFilterViewModel that needs no dependencies. Every get builds a new view
 * model with the no-argument constructor, while the factory itself is a single shared instance
 * held in InstanceHolder.
 */
package hotelfilter;

import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HotelFilterViewModel_Factory implements Factory<HotelFilterViewModel> {
    @Override
    public HotelFilterViewModel get() {
        return newInstance();
    }

    public static HotelFilterViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static HotelFilterViewModel newInstance() {
        return new HotelFilterViewModel();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, which happens on the first create call.
         */
        public static final HotelFilterViewModel_Factory INSTANCE = new HotelFilterViewModel_Factory();

        public static HotelFilterViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
