/*
 * Declares one Retrofit suspend endpoint that posts a form-encoded mail request and resumes with
 * the reply parsed as a DeleteUserAccountResponse.
 */
package api;

import kotlin.Deprecated;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.profile.model.DeleteUserAccountResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Deprecated(message = "Use ProfileService instead")
public interface EmailService {
    @FormUrlEncoded
    @POST("bear/sendmail")
    @Nullable
    Object sendMail(@Field(encoded = false, value = "from") @NotNull String str, @Field(encoded = false, value = "to") @NotNull String str2, @Field(encoded = false, value = "subject") @NotNull String str3, @Field(encoded = false, value = "message") @NotNull String str4, @Field(encoded = false, value = "customer_id") long j, @Field(encoded = false, value = "request_type") long j2, @NotNull Continuation<? super DeleteUserAccountResponse> continuation);
}
