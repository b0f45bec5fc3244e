/*
 * Builds the kotlinx serializer for HCaptchaTheme by hand through an internal library function,
 * which compiles only because of this suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package captcha.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

object ThemeSerializerFactory : () -> KSerializer<HCaptchaTheme> {
    /**
     * Names map by position to dark, light and contrast, so reordering the enum changes the
     * serialized names.
     */
    override fun invoke() =
        createAnnotatedEnumSerializer(
            "com.stripe.hcaptcha.config.HCaptchaTheme",
            HCaptchaTheme.values(),
            arrayOf("dark", "light", "contrast"),
            arrayOf(null, null, null),
            null
        )
}
