package captcha.config

import androidx.annotation.RestrictTo
import captcha.html.defaultHtmlProvider
import java.io.Serializable

/**
 * Advanced configuration options that generally do not need to be used or modified.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class HCaptchaInternalConfig @JvmOverloads constructor(
    /**
     * A [String] lambda function that returns a custom HTML page/script for the hCaptcha SDK
     * to load into the [android.webkit.WebView].
     */
    val htmlProvider: () -> String = defaultHtmlProvider()
) : Serializable {
    /**
     * Fixed so instances serialized earlier still deserialize after the class changes; changing it
     * makes reading those older forms fail.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    companion object {
        const val serialVersionUID = -7902994431534465881L
    }
}
