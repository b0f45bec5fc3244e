package app.network2

import io.ktor.http.HttpMethod
import kotlinx.coroutines.GlobalScope as E0_2
import io.ktor.http.content.OutgoingContent
import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.writer as o
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

val defaultContentTypes = listOf(
    HttpMethod.Get, HttpMethod.Head
)

suspend fun OutgoingContent.writeTo(output: OutputStream, callContext: CoroutineContext) {
    // use closes the stream on every branch, including the empty NoContent case and the throw.
    output.use { stream ->
        when (this@writeTo) {
            is OutgoingContent.ByteArrayContent -> {
                stream.write(bytes())
            }
            is OutgoingContent.ReadChannelContent -> {
                readFrom().copyTo(stream)
            }
            is OutgoingContent.WriteChannelContent -> {
                // the content writes itself into a channel that is then copied to the stream
                val channel = E0_2.o(callContext) {
                    this@writeTo.writeTo(channel)
                }.channel
                channel.copyTo(stream)
            }
            is OutgoingContent.NoContent -> { }
            else -> throw UnsupportedContentTypeException(this@writeTo)
        }
    }
}
