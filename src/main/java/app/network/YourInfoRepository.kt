package app.network

import api.AuthApi
import api.EmailService
import auth.model.DoesUserExistRequest
import javax.inject.Inject

@Deprecated("Should not be used")
class YourInfoRepository @Inject constructor(val service: EmailService, val authService: AuthApi) {

    /**
     * Goes through sendMail: description fills airport, email fills fullAddress, customerId fills
     * destinationAddress.
     */
    suspend fun updateCustomerData(
        firstName:String,lastName:String,
        description:String,email:String,customerId: Long
    ) = service.sendMail(
        firstName = firstName, lastName = lastName,airport = description,fullAddress = email,
        destinationAddress = customerId, 0L
    )
    /**
     * Returns only the response's data field.
     */
    suspend fun isCustomerEmail(email: String) = authService.checkUserEmail(DoesUserExistRequest(email = email)).data

}
