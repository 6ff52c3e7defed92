/*
 * Acts as a no-argument function whose every invoke() builds a new CoreApi; ServiceLocator's
 * coreApi delegate calls it on first read.
 */
package app.service.registry;

import sdk.core.CoreApi;

import kotlin.jvm.internal.Lambda;

public final class CoreApiFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final CoreApiFactory INSTANCE = new CoreApiFactory();

    public CoreApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CoreApi();
    }
}
