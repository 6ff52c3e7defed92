package app.activity.tracking;

/**
 * Keeper of the app's start, settle and background times; the tracker writes them to the SDK
 * preferences itself.
 */
public final class ApplicationTimeInfoHandler {
}
