/*
 * Value type pairing a library name with its version string; create builds a LibraryVersionValue,
 * which rejects null for either part.
 */
package app.libraries;

import com.google.auto.value.AutoValue;

import androidx.annotation.NonNull;

@AutoValue
public abstract class LibraryVersion {

    public static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionValue(libraryName, version);
    }

    @NonNull
    public abstract String getLibraryName();

    @NonNull
    public abstract String getVersion();
}
