package app.captcha;

import androidx.annotation.RestrictTo;

/**
 * A Listener interface for HCaptcha Close Event.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface HCaptchaCloseListener {
    /**
     * Method that is called when HCaptcha is closed.
     */
    void onClose();
}
