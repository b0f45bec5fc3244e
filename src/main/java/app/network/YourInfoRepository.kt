package app.network

import api.AuthApi
import api.EmailService
import auth.model.DoesUserExistRequest
import javax.inject.Inject

@Deprecated("Should not be used")
class YourInfoRepository @Inject constructor(val service: EmailService, val authService: AuthApi) {

    /**
     * Goes through sendMail: the five values fill from, to, subject, message and customer_id, in
     * that order, with request type 0.
     */
    suspend fun updateCustomerData(
        firstName:String,lastName:String,
        description:String,email:String,customerId: Long
    ) = service.sendMail(
        firstName, lastName, description, email,
        customerId, 0L
    )
    /**
     * Returns only the response's body.
     */
    suspend fun isCustomerEmail(email: String) = authService.checkUserEmail(DoesUserExistRequest(email = email))?.body()

}
