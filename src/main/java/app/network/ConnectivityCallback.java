/*
 * Forwards the network-available and network-lost callbacks from ConnectivityManager to
 * ConnectionTrackingHandler.onConnectionChanged, passing the handler given at construction. The
 * Network argument is ignored, so both events lead to the same call.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectionTrackingHandler connection;

    public ConnectivityCallback(ConnectionTrackingHandler connection) {
        this.connection = connection;
    }

    @Override public void onAvailable(Network network) {
        ConnectionTrackingHandler.onConnectionChanged(this.connection);
    }

    @Override public void onLost(Network network) {
        ConnectionTrackingHandler.onConnectionChanged(this.connection);
    }
}
