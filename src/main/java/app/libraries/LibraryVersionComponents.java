/*
 * Builds components that each add one LibraryVersion to the container's set of LibraryVersion
 * entries. One kind carries a fixed name and version; the other computes its version from the
 * Context when the container runs its factory.
 */
package app.libraries;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponents {

    public static Component<?> constantComponent(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    /**
     * The version is not read here; the factory calls resolveVersion only when the container
     * builds this component, after the required Context dependency is available.
     */
    public static Component<?> contextComponent(String libraryName, VersionResolver<Context> versionResolver) {
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(container -> resolveVersion(libraryName, versionResolver, container))
                .build();
    }

    public static LibraryVersion resolveVersion(String libraryName, VersionResolver<Context> versionResolver, ComponentContainer container) {
        return LibraryVersion.create(libraryName, versionResolver.resolve(container.get(Context.class)));
    }

    /**
     * Maps an input (here the Context) to a version string, which must not be null because
     * LibraryVersionValue throws on a null version.
     */
    public interface VersionResolver<T> {

        String resolve(T input);
    }
}
