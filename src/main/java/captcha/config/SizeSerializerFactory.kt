/*
 * Builds the kotlinx serializer for HCaptchaSize by hand through an internal library function,
 * which compiles only because of this suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package captcha.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

object SizeSerializerFactory : () -> KSerializer<HCaptchaSize> {
    /**
     * Names map by position to invisible, normal and compact, so a new constant needs matching
     * entries in both arrays.
     */
    override fun invoke() =
        createAnnotatedEnumSerializer(
            "com.stripe.hcaptcha.config.HCaptchaSize",
            HCaptchaSize.values(),
            arrayOf("invisible", "normal", "compact"),
            arrayOf(null, null, null),
            null
        )
}
