/*
 * Acts as a no-argument function whose every invoke() builds a new AnalyticsManager;
 * ServiceLocator's tracker delegate calls it once and caches the result.
 */
package app.service.registry;

import sdk.session.analytics.AnalyticsManager;

import kotlin.jvm.internal.Lambda;

public final class TrackerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AnalyticsManager();
    }
}
