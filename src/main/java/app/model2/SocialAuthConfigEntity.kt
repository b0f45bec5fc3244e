/*
 * Turns a SocialAuthResponse into three Boolean sign-in provider flags.
 */
package app.model2

import app.auth.SocialAuthResponse
import app.util.orFalse

data class SocialAuthConfigEntity(
  val googleEnabled: Boolean,
  val appleEnabled: Boolean,
  val fbEnabled: Boolean
) {

  companion object {
    /**
     * Each of the three response flags passes through orFalse before it is stored in the entity.
     */
    fun fromDataModel(dataModel: SocialAuthResponse): SocialAuthConfigEntity {
      return SocialAuthConfigEntity(
        googleEnabled = dataModel.googleEnabled.orFalse(),
        appleEnabled = dataModel.appleEnabled.orFalse(),
        fbEnabled = dataModel.fbEnabled.orFalse()
      )
    }
  }
}
