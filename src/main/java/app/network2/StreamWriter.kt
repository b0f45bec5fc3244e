package app.network2

import cm.L_2
import co.E0_2
import em.l_2
import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.utils.io.jvm.javaio.b
import io.ktor.utils.io.o
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

val defaultContentTypes = listOf(
    L_2.c(), L_2.d()
)

suspend fun l_2.writeTo(output: OutputStream, callContext: CoroutineContext) {
    // use closes the stream on every branch, including the empty b_2 case and the throw.
    output.use { stream ->
        when (this@writeTo) {
            is l_2.a_2 -> {
                stream.write(h())
            }
            is l_2.d_2 -> {
                h().b(stream)
            }
            is l_2.e_2 -> {
                // the content writes itself into a channel that is then copied to the stream
                val channel = E0_2.o(callContext) {
                    this@writeTo.h(a())
                }.a()
                channel.b(stream)
            }
            is l_2.b_2 -> { }
            else -> throw UnsupportedContentTypeException(this@writeTo)
        }
    }
}
