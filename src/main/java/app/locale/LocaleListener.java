/*
 * Library-group-restricted callback receiving the new non-null Locale through onLocaleChanged.
 */
package app.locale;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LocaleListener {
    void onLocaleChanged(@NonNull Locale newLocale);
}
