/*
 * Factory that exposes the module's namedBoolean value under a javax.inject.Named qualifier. It
 * calls the module again on every get and boxes the result to Boolean.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NamedBooleanProvider implements Factory<Boolean> {
    public final AppModule module;

    public NamedBooleanProvider(AppModule moduleParam) {
        this.module = moduleParam;
    }

    @Override
    public Boolean get() {
        return provideNamedBoolean(module);
    }

    public static NamedBooleanProvider create(AppModule module) {
        return new NamedBooleanProvider(module);
    }

    // A primitive boolean cannot be null, so unlike the object factories no null check is made.
    public static boolean provideNamedBoolean(AppModule instance) {
        return instance.namedBoolean();
    }
}
