package sdk.session;

import java.util.ArrayList;

/**
 * Keeps track of the sessions cached on disk from earlier launches that still wait to be sent.
 */
public final class CacheHandler {
    public boolean cachedSessionsChecked;
    public ArrayList<String> cachedSessionIds = new ArrayList<>();

    /**
     * Starts the bookkeeping over, e.g. for a new session; with all set the cached ids go too.
     */
    public void reset(boolean all) {
        cachedSessionsChecked = false;
        if (all) {
            cachedSessionIds = new ArrayList<>();
        }
    }
}
