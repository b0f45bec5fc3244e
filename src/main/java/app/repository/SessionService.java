/*
 * Contract for the user session and profile. It has plain getters for the user id, session token,
 * last sync time and status flags, and Kotlin suspend operations written in their Java form. Each
 * suspend method takes a Continuation as its last parameter and returns Object, which is either
 * the result or the coroutine-suspended marker. Unit operations report only completion. The fetch,
 * update, delete and review calls deliver a Result that holds either an entity or an AppError.
 */
package app.repository;

import app.model2.AppError;
import app.model2.CustomerDataEntity;
import app.model2.ProfilePictureEntity;
import app.model2.Result;
import app.model2.UserType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionService {

    @Nullable
    Object clearSession(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object createAccount(@NotNull String email, @NotNull Continuation<? super Unit> continuation);

    Object deleteFavorite(@Nullable Long favoriteId, @NotNull Continuation<? super Result<CustomerDataEntity, AppError>> continuation);

    /**
     * The success side is typed Object, so callers must cast the favorites payload themselves.
     */
    Object fetchFavorites(@NotNull Continuation<? super Result<Object, AppError>> continuation);

    Object fetchSettings(@NotNull Continuation<? super Result<CustomerDataEntity, AppError>> continuation);

    /**
     * Takes a user id and yields a ProfilePictureEntity on success, not CustomerDataEntity like
     * the other profile calls.
     */
    Object fetchUserDetails(@NotNull String userId, @NotNull Continuation<? super Result<ProfilePictureEntity, AppError>> continuation);

    @NotNull
    String getUserId();

    long getLastSyncTime();

    @NotNull
    String getSessionToken();

    boolean isPremium();

    boolean hasProfile();

    boolean isLoggedIn();

    boolean isMarketingOptIn();

    @Nullable
    Object login(@NotNull String identifier, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object requestPasswordReset(@NotNull String email, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setNotificationsEnabled(boolean enabled, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setMarketingOptIn(boolean optIn, @NotNull Continuation<? super Unit> continuation);

    Object submitReview(@NotNull String username, @NotNull String comment, @NotNull String rating, @NotNull Continuation<? super Result<Object, AppError>> continuation);

    @Nullable
    Object updatePreferences(@NotNull UserType userType, @NotNull Continuation<? super Unit> continuation);

    Object updateProfile(@Nullable String firstname, @Nullable String lastname, @Nullable String phone, @Nullable String email, @Nullable String description, @NotNull Continuation<? super Result<CustomerDataEntity, AppError>> continuation);
}
