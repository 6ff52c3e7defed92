/*
 * Wraps one location id as the data part of LocationMobUrlRequest. The boxed Long stays null until
 * set.
 */
package app.feedback.model;

public final class LocationIdData {
    private Long locationId;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }
}
