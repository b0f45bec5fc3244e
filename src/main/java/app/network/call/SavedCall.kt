package app.network.call

import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.core.readBytes

/**
 * Creates a saved copy of the [HttpClientCall].
 */
public suspend fun HttpClientCall.save(): HttpClientCall {
    // The whole remaining body is read into memory so it can be read again later.
    val bytes = response.content.readRemaining().readBytes()
    return SavedHttpResponse(client, request, response, bytes)
}
