/*
 * A mutable two-level holder filled through setters. tId sits at the top, and globalUserId sits
 * one level down inside a HistoryRequestData object under data.
 */
package app.profile;

/**
 * Request for getCustOrderHistory.
 */
public final class HistoryRequest {
    private String tId;
    private HistoryRequestData data;

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public HistoryRequestData getData() {
        return data;
    }

    public void setData(HistoryRequestData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer HistoryRequest.
     */
    public static final class HistoryRequestData {
        private String globalUserId;

        public String getGlobalUserId() {
            return globalUserId;
        }

        public void setGlobalUserId(String globalUserId) {
            this.globalUserId = globalUserId;
        }
    }
}
