/*
 * Immutable LibraryVersion with null-checked fields, value-based equality and hashing, and a
 * readable toString.
 */
package app.libraries;

import androidx.annotation.NonNull;

public final class LibraryVersionValue extends LibraryVersion {

    public final String libraryName;
    public final String version;

    /**
     * The name is checked before the version, so when both are null the exception message is "Null
     * libraryName".
     */
    public LibraryVersionValue(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @NonNull
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @NonNull
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryVersion, not only this class, can compare equal, since the other side is read
        // through its getters.
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            if (this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields, so equal objects, which share name and version, always give equal
        // hashes; the int multiplication may wrap around, which does no harm to a hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
