package network;

import android.net.ConnectivityManager;

/**
 * Holds the ConnectivityManager given at construction and has no behaviour of its own.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
