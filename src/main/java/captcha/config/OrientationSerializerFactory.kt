/*
 * Builds the kotlinx serializer for HCaptchaOrientation by hand through an internal library
 * function, which compiles only because of this file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package captcha.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

object OrientationSerializerFactory : () -> KSerializer<HCaptchaOrientation> {
    /**
     * Names map by position, so the first enum constant serializes as portrait and the second as
     * landscape.
     */
    override fun invoke() =
        createAnnotatedEnumSerializer(
            "com.stripe.hcaptcha.config.HCaptchaOrientation",
            HCaptchaOrientation.values(),
            arrayOf("portrait", "landscape"),
            arrayOf(null, null),
            null
        )
}
