/*
 * Offers and reads ALPN protocols on platform TLS sockets through android.net.ssl.SSLSockets. a
 * tests whether a socket is supported, d sets the protocol list before the handshake, b reads the
 * negotiated protocol afterwards, and c requires API level 29 or higher.
 */
package app.alpn

import Q.E0_2
import Z8.n_2
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : n_2 {

    override fun a(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<String>,
    ) {
        try {

            E0_2.o(sslSocket)

            // The parameters object is a copy, so the new protocol list applies only once it is
            // written back on the next line.
            val parameters = sslSocket.sslParameters
            parameters.applicationProtocols = e3.e_2.e(protocols).toTypedArray()
            sslSocket.sslParameters = parameters
        } catch (iae: IllegalArgumentException) {
            // Callers see only IOException, with the original error kept as its cause.
            throw IOException("Android internal error", iae)
        }
    }

    override fun c() = e3.e_2.s() && Build.VERSION.SDK_INT >= 29

    override fun b(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol?.let {
            when (it) {
                "", null -> null
                else -> it
            }
        }
}
