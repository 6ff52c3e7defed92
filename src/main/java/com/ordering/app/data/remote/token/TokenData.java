/*
 * Mutable holder for the inner data block of a token request. Every field is a reference type, so
 * any field a call leaves unset stays null rather than zero or empty.
 */
package com.ordering.app.data.remote.token;

/**
 * Inner "data" block of a TokenRequest; each call fills only the fields it needs.
 */
public final class TokenData {
    private String mobUrl;
    private String traceId;
    private String globalUserId;
    private Long custId;
    private String FCMToken;
    private String deviceId;
    private String deviceType;
    /**
     * chainId, locationId and menuId are boxed Long values, so an unset id reads back as null, not
     * 0.
     */
    private Long chainId;
    private Long locationId;
    private String app;
    private Long menuId;

    public String getMobUrl() {
        return mobUrl;
    }

    public void setMobUrl(String mobUrl) {
        this.mobUrl = mobUrl;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getGlobalUserId() {
        return globalUserId;
    }

    public void setGlobalUserId(String globalUserId) {
        this.globalUserId = globalUserId;
    }

    public Long getCustId() {
        return custId;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }

    public String getFCMToken() {
        return FCMToken;
    }

    public void setFCMToken(String FCMToken) {
        this.FCMToken = FCMToken;
    }

    /**
     * deviceId and deviceType can be written but have no getters, so this class cannot read them
     * back.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Long getChainId() {
        return chainId;
    }

    public void setChainId(Long chainId) {
        this.chainId = chainId;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }
}
