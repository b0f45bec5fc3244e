/*
 * Exposes one suspend call, in Java form, that fetches the social-auth config as a Result holding
 * either the entity or an AppError subtype.
 */
package app.repository;

import app.model2.AppError;
import app.model2.Result;
import app.model2.SocialAuthConfigEntity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SyncService {

    Object fetchConfig(@NotNull Continuation<? super Result<SocialAuthConfigEntity, ? extends AppError>> continuation);
}
