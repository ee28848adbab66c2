package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appcontext.ContextModule

/** The graph hands the add-soak-pit view model the application context to check the network with. */
typealias NetworkChecker = ContextModule

/** Whether the active network can reach the internet. */
fun NetworkChecker.isNetworkAvailable(): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
