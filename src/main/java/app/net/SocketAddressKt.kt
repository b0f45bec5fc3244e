/*
 * Builds socket addresses from a host and port and reads them back, returning an empty string or 0
 * when the address is not an InetSocketAddress.
 */
package app.net

import java.net.InetSocketAddress
import java.net.SocketAddress

/**
 * SocketAddress helper functions.
 */

fun createSocketAddress(hostname: String, port: Int) : SocketAddress {
    // The InetSocketAddress constructor tries to resolve the hostname right away and rejects ports
    // outside 0 to 65535 with an exception.
    return InetSocketAddress(hostname, port)
}

fun SocketAddress.getHostString() : String {
    return (this as? InetSocketAddress)?.hostString ?: ""
}

fun SocketAddress.getHostName() : String {
    // Unlike getHostString, hostName may start a reverse name lookup when the address was built
    // from a literal IP.
    return (this as? InetSocketAddress)?.hostName ?: run {
        (this as? InetSocketAddress)?.address?.hostName ?: ""
    }
}

fun SocketAddress.getPort(): Int {
    return (this as? InetSocketAddress)?.port ?: 0
}
