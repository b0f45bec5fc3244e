/*
 * Holds the library's version code and name as constants, plus a shared INSTANCE.
 */
package sydania;

import androidx.annotation.NonNull;

public final class Version {
    public static final int VERSION_CODE = 25;

    @NonNull
    public static final String VERSION_NAME = "6.1.8";

    @NonNull
    public static final Version INSTANCE = new Version();
}
