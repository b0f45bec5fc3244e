/*
 * Produces one space-separated version string from the set of LibraryVersion entries collected in
 * the component container, followed by any entries from ExtraLibraries. The container entries are
 * joined once at construction and kept in versionList, while the extras are re-read and re-joined
 * on every getVersionString call.
 */
package app.libraries;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements VersionInfo {

    public final String versionList;
    public final ExtraLibraries extras;

    public LibraryVersionInfo(Set<LibraryVersion> infos, ExtraLibraries extraLibraries) {
        this.versionList = joinVersions(infos);
        this.extras = extraLibraries;
    }

    public static Component<VersionInfo> component() {
        return Component.f(VersionInfo.class)
                .add(Dependency.p(LibraryVersion.class))
                .factory(LibraryVersionInfo::create)
                .d();
    }

    public static VersionInfo create(ComponentContainer container) {
        return new LibraryVersionInfo(container.e(LibraryVersion.class), ExtraLibraries.getInstance());
    }

    /**
     * Writes each entry as name/version, separated by single spaces with no trailing space, in the
     * set's iteration order; for example a/1 and b/2 give "a/1 b/2", and an empty set gives an
     * empty string.
     */
    public static String joinVersions(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = iterator.next();
            sb.append(version.getLibraryName());
            sb.append('/');
            sb.append(version.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getVersionString() {
        // The empty check avoids a dangling space after versionList when there are no extra
        // libraries.
        if (extras.getLibraryVersions().isEmpty()) {
            return versionList;
        }
        return versionList + " " + joinVersions(extras.getLibraryVersions());
    }
}
