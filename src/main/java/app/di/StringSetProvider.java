/*
 * Factory returning the module's string set under a javax.inject.Named qualifier. It needs no
 * other dependency, and each get calls stringSet again.
 */
package app.di;

import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StringSetProvider implements Factory<Set<String>> {
    public final AppModule module;

    public StringSetProvider(AppModule moduleParam) {
        this.module = moduleParam;
    }

    @Override
    public Set<String> get() {
        return provideStringSet(module);
    }

    public static StringSetProvider create(AppModule module) {
        return new StringSetProvider(module);
    }

    public static Set<String> provideStringSet(AppModule instance) {
        // A null set throws a NullPointerException, while an empty set passes through unchanged.
        return Preconditions.checkNotNullFromProvides(instance.stringSet());
    }
}
