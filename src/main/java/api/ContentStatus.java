/*
 * Constants naming a status key and its published value.
 */
package api;

import androidx.annotation.NonNull;

public final class ContentStatus {
    @NonNull
    public static final String PUBLISHED_STATUS = "Published";
    @NonNull
    public static final String STATUS_KEY = "status";
}
