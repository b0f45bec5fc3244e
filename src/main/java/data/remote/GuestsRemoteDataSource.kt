package data.remote

import app.city.ErrorType
import app.city.Result
import app.guest.GuestList
import app.guest.GuestProfileRequest
import app.profile.model.GuestProfiles

/** Remote calls for the signed-in customer's guest profiles; a success may carry no body. */
interface GuestsRemoteDataSource {
    suspend fun guests(ordering: String?, limit: Int?, offset: Int?): Result<GuestList?, ErrorType>

    suspend fun createGuest(request: GuestProfileRequest): Result<GuestProfiles?, ErrorType>

    suspend fun updateGuest(id: String, request: GuestProfileRequest): Result<GuestProfiles?, ErrorType>

    suspend fun deleteGuestProfile(userId: String): Result<Any, ErrorType>
}
