/*
 * Carries a tId string and a LocationIdData payload for getLocationMobURL. Both start null until
 * their setters run.
 */
package app.feedback.model;

/**
 * Request for getLocationMobURL.
 */
public final class LocationMobUrlRequest {
    private String tId;
    private LocationIdData data;

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public LocationIdData getData() {
        return data;
    }

    public void setData(LocationIdData data) {
        this.data = data;
    }
}
