package sdk.core;

/**
 * The SDK's public API object held by the service locator.
 */
public final class CoreApi {
}
