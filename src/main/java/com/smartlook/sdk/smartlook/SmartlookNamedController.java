package com.smartlook.sdk.smartlook;

/**
 * A fragment that names itself in the recording.
 */
public interface SmartlookNamedController {
    /**
     * The name this fragment is shown under in the recording.
     */
    String getCustomName();
}
