/*
 * When the network changes and a session is open, adds a connection event carrying the current
 * connection type and the wall-clock time in milliseconds. The ConnectivityManager is looked up
 * lazily from the app context holder.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;

import app.sdk.client.core.analytics.network.connection.ConnectionInfo;
import app.service.registry.ServiceLocator;
import kotlin.Lazy;
import sdk.session.SessionInstance;
import sdk.storage.AppContextHolder;
import sdk.storage.ConnectionTypeProvider;
import sdk.storage.events.EventDispatcher;

/**
 * Adds a connection event to the open session whenever the network changes.
 */
public final class ConnectionTrackingHandler {
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * The system service is fetched on first access of this Lazy, not at construction.
     */
    public final Lazy connectivityManager = kotlin.LazyKt.lazy(
            () -> AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE));

    public static void onConnectionChanged(ConnectionTrackingHandler handler) {
        SessionInstance session = ServiceLocator.INSTANCE.getSessionHandler().currentSession;
        // Skips both the case with no session and a closed session, so events never reach a
        // finished recording.
        if (session != null && !session.closed.get()) {
            EventDispatcher.append(session.connectionEvents, new ConnectionInfo(ConnectionTypeProvider.getConnectionType(), System.currentTimeMillis()));
        }
    }
}
