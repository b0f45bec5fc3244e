/*
 * Generic callback that receives one result value when an operation succeeds.
 */
package app.captcha;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
