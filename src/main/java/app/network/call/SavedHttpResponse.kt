/*
 * Represents a finished call whose body is already held as a byte array, so the response can be
 * read more than once. The constructor wraps the given request and response around this call, and
 * allowDoubleReceive allows repeated body receives.
 */
package app.network.call

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

public class SavedHttpResponse(
    client: HttpClient,
    request: HttpRequest,
    response: HttpResponse,
    private val responseBody: ByteArray
) : HttpClientCall(client) {
    init {
        this.request = SavedHttpRequest(this, request)
        this.response = SavedHttpResponseBody(this, responseBody, response)
    }

    override val allowDoubleReceive: Boolean = true

    // Each read gets a fresh channel over the stored body bytes
    override suspend fun getResponseContent(): io.ktor.utils.io.ByteReadChannel {
        return io.ktor.utils.io.ByteReadChannel(responseBody)
    }
}
