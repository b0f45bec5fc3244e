package app.captcha;

import nullability.NonNull;

import com.stripe.hcaptcha.HCaptchaException;

import support.RestrictTo;

/**
 * A Listener interface for HCaptcha Error Event.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface HCaptchaErrorListener {
    /**
     * Method that is called if an error occurs during HCaptcha validation process.
     *
     * @param exception {@link HCaptchaException}.
     */
    void onError(@NonNull HCaptchaException exception);
}
