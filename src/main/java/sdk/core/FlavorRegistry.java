package sdk.core;

import java.util.Collections;

/**
 * The SDK flavors built into this app: the native Android one.
 */
public final class FlavorRegistry {
    public static final FlavorRegistry INSTANCE = new FlavorRegistry();
    /**
     * An immutable one-element list. Adding to it throws.
     */
    public static final Iterable<String> flavors = Collections.singletonList("nativeapp");

    private FlavorRegistry() {
    }
}
