/*
 * Implements the same ALPN contract for BouncyCastle JSSE sockets. a accepts only BCSSLSocket
 * instances. d writes the protocols into the socket's BouncyCastle parameters and leaves other
 * sockets untouched. b maps an empty negotiated protocol to null, and c reports Y8.e_2.d.
 */
package app.alpn

import Z8.n_2
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/**
 * Socket adapter for BouncyCastle JSSE sockets.
 */
internal class BouncyCastleSocketAdapter : n_2 {

    override fun a(socket: SSLSocket): Boolean =
        socket is BCSSLSocket


    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<String>,
    ) {
        if (a(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket

            // The parameters are read, changed and then written back as a whole.
            val bcSSLParameters = bcSocket.parameters
            bcSSLParameters.applicationProtocols = e3.e_2.e(protocols).toTypedArray()
            bcSocket.parameters = bcSSLParameters
        }
    }

    override fun c() = Y8.e_2.d

    override fun b(sslSocket: SSLSocket): String? =
        (sslSocket as BCSSLSocket).applicationProtocol?.let {
            when (it) {
                "", null -> null
                else -> it
            }
        }


    companion object
}
