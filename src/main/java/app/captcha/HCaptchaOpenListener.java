package app.captcha;

import androidx.annotation.RestrictTo;

/**
 * A Listener interface for HCaptcha Open Event.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface HCaptchaOpenListener {
    /**
     * Method that is called when HCaptcha is displayed.
     */
    void onOpen();
}
