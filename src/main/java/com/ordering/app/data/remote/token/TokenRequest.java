package com.ordering.app.data.remote.token;

/**
 * Request for getToken and the calls that reuse its shape: app code and mobile URL identify
 * the location, tId is the session token once one is known.
 */
public final class TokenRequest {
    private String appCode;
    private String mobUrl;
    /**
     * Null until a session token is known. A getToken request goes without it.
     */
    private String tId;
    /**
     * The inner block. It may stay null when a call needs none of its fields.
     */
    private TokenData data;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getMobUrl() {
        return mobUrl;
    }

    public void setMobUrl(String mobUrl) {
        this.mobUrl = mobUrl;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public TokenData getData() {
        return data;
    }

    public void setData(TokenData data) {
        this.data = data;
    }
}
