package app.config;

/**
 * Reply of every API call. serviceStatus "S" (any case) means success; data holds the
 * payload in the DateUtils.encodeString form and message the text shown on failure.
 */
public final class ApiResponse {
    /**
     * Compare serviceStatus with equalsIgnoreCase, since "S" in any case means success.
     */
    private String serviceStatus;
    private String message;
    private String data;

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
