package app.libraries;

import com.google.auto.value.AutoValue;

import fn.g_2;

@AutoValue
public abstract class LibraryVersion {

    /**
     * Factory for LibraryVersion values. It throws NullPointerException for a null name or
     * version.
     */
    public static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionValue(libraryName, version);
    }

    @g_2
    public abstract String getLibraryName();

    @g_2
    public abstract String getVersion();
}
