package app.captcha;

import androidx.annotation.NonNull;

import com.stripe.hcaptcha.HCaptchaException;

import androidx.annotation.RestrictTo;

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
