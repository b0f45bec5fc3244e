package app.repository

import app.model2.AppError
import app.model2.Membership
import app.model2.Result

/** The signed-in user's paid membership. */
interface MembershipRepository {
    suspend fun membership(membershipId: Long): Result<Membership, AppError>
}
