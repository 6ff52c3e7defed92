package app.storage.callback;

/**
 * Called once the requested permissions were granted.
 */
public interface PermissionCallback {

    /**
     * Runs after the grant, so code here may use the permitted feature.
     */
    void allowPermition();
}
