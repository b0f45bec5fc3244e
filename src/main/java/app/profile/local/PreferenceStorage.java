/*
 * Contract for stored session and preference values. Flags, locale, region, theme and sync time
 * use plain synchronous getters and setters. Saving values and clearing the session are suspending
 * calls: they take a Continuation<? super Unit> and return Object, following Kotlin's suspend
 * convention as seen from Java.
 */
package app.profile.local;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.customer.CustomerProfile;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface PreferenceStorage {
    boolean isLoggedIn();
    @NonNull
    String getUserId();
    @NonNull
    String getToken();

    @Nullable
    Object saveToken(@NonNull String token, @NonNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearSession(@NonNull Continuation<? super Unit> continuation);

    boolean isOnboarded();

    boolean hasToken();

    @Nullable
    Object saveUserId( @NonNull String userId,  @NonNull Continuation<? super Unit> continuation);
    @Nullable
    Object saveUserName( @NonNull String userName,  @NonNull Continuation<? super Unit> continuation);

    @NonNull
    String getLocale();

    @NonNull
    String getRegion();

    long getLastSyncTime();

    /**
     * Accepts a CustomerProfile, while getTheme returns a String, so the stored form of the theme
     * is left to the implementation.
     */
    void setTheme( @NonNull CustomerProfile theme);

    @NonNull
    String getTheme();

    boolean isDarkMode();

    void setDarkMode(boolean isDark);

    void setLocale(@NonNull String locale);

    boolean isSyncEnabled();

    void setNotificationsEnabled(boolean isEnabled);

    void setAnalyticsEnabled(boolean isEnabled);

    void clearCache();

    @Nullable
    Object saveRetryCount(int retryCount, @NonNull Continuation<? super Unit> continuation);

}
