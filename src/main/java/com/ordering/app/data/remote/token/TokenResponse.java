package com.ordering.app.data.remote.token;

/**
 * Decoded data of getToken: the session token and the location it belongs to.
 */
public final class TokenResponse {
    /**
     * The session token to send as TokenRequest's tId on later calls.
     */
    private String tId;
    private Long locationId;

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }
}
