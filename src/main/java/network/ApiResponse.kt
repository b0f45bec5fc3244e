package network

import retrofit2.Response

/**
 * A back-end answer as the data sources read it: whether the call succeeded, the parsed body
 * (also under the name data) and the HTTP status code. A missing response counts as a failed
 * call with code 0.
 */
class ApiResponse<T>(private val response: Response<T>?) {
    val isSuccessful: Boolean
        get() = response?.isSuccessful == true

    val body: T?
        get() = response?.body()

    val data: T?
        get() = body

    val errorCode: Int
        get() = response?.code() ?: 0
}
