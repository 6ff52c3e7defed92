package app.storage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Device checks the presenters make before sending a request.
 */
public final class AppUtility {
    private final Context context;

    public AppUtility(Context context) {
        this.context = context;
    }

    /**
     * True when the device has a connected network.
     */
    public boolean isInternetConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null. Connected means a link is up, not that a server will
        // answer.
        return info != null && info.isConnected();
    }
}
