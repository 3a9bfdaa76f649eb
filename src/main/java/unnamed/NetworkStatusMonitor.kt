/*
 * Watches the system default network and turns each callback into one of three state codes for the
 * listener. Registration happens in the constructor and lasts until stop unregisters the same
 * callback object.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Hears about network changes. */
interface NetworkStateListener {
    /** [state]: NetworkStatusMonitor.STATE_AVAILABLE, STATE_CHANGED or STATE_LOST. */
    fun onNetworkChanged(state: Int)
}

/** Reports changes of the default network to [listener] until stop(). */
class NetworkStatusMonitor(context: Context, private val listener: NetworkStateListener) {
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * These callbacks arrive on a ConnectivityManager thread, not the main thread.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Also runs right after registration if a default network already exists.
        override fun onAvailable(network: Network) = listener.onNetworkChanged(STATE_AVAILABLE)

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) =
            listener.onNetworkChanged(STATE_CHANGED)

        override fun onLost(network: Network) = listener.onNetworkChanged(STATE_LOST)
    }

    init {
        connectivity.registerDefaultNetworkCallback(callback)
    }

    /**
     * A second call makes unregisterNetworkCallback throw, because the callback is no longer
     * registered.
     */
    fun stop() {
        connectivity.unregisterNetworkCallback(callback)
    }

    companion object {
        const val STATE_AVAILABLE = 1
        const val STATE_CHANGED = 2
        const val STATE_LOST = 3
    }
}
