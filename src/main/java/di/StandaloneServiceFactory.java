/*
 * Supplies the Dt.a_2 value that most factories in this package take, obtaining it from
 * NetworkModule.provideGsonConverterFactory, which needs no inputs. Because nothing is injected,
 * getInstance hands out a single instance held in SingletonHolder.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StandaloneServiceFactory implements Factory<Dt.a_2> {
    public static StandaloneServiceFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Dt.a_2 provideStandaloneService() {
        return Preconditions.f(NetworkModule.INSTANCE.provideGsonConverterFactory());
    }

    @Override
    public Dt.a_2 get() {
        return provideStandaloneService();
    }

    /**
     * Creates INSTANCE once, when the holder class is first used.
     */
    public static final class SingletonHolder {
        public static final StandaloneServiceFactory INSTANCE = new StandaloneServiceFactory();

        public static StandaloneServiceFactory getInstance() {
            return INSTANCE;
        }
    }
}
