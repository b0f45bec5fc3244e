/*
 * Dagger factory that supplies the view-model key string from ViewModelKeyModule, qualified as the
 * Hilt key set. The factory holds no state, so create() hands out one shared instance kept in the
 * nested holder.
 */
package app.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static ViewModelKeySetProvider create() {
        return ViewModelKeySetHolder.getInstance();
    }

    public static String provideKeySet() {
        // Fails if the @Provides method returns null, rather than passing null into the key set.
        return Preconditions.checkNotNullFromProvides(SearchHotelsViewModelModule.ViewModelKeyModule.provideViewModelKey());
    }

    // Holds the shared provider instance.
    public static final class ViewModelKeySetHolder {
        /**
         * Created when the holder class loads. create() always returns this same instance.
         */
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
