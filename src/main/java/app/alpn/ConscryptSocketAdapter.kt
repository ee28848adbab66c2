/*
 * Handles ALPN on Conscrypt sockets. d enables session tickets and sets the protocol list only
 * when a recognises the socket as a Conscrypt socket. b returns null for any other socket, and c
 * reports Y8.h_2.d.
 */
package app.alpn

import Z8.n_2
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * ALPN support for Conscrypt sockets.
 */
internal class ConscryptSocketAdapter : n_2 {

    override fun a(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<String>,
    ) {
        if (a(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, e3.e_2.e(protocols).toTypedArray())
        }
    }

    override fun c(): Boolean = Y8.h_2.d

    override fun b(sslSocket: SSLSocket): String? =
        when {
            a(sslSocket) -> Conscrypt.getApplicationProtocol(sslSocket)
            else -> null
        }

    companion object
}
