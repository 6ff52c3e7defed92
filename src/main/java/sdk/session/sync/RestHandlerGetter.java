/*
 * A zero-argument Kotlin function whose single shared INSTANCE returns the RestHandler held by the
 * ApiComponents lazy; SessionInitializer uses it as the initializer of its own lazy delegate.
 */
package sdk.session.sync;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sdk.core.RestHandler;
import app.service.registry.ApiComponents;

public final class RestHandlerGetter extends Lambda implements Function0 {
    public static final RestHandlerGetter INSTANCE = new RestHandlerGetter();

    @Override
    public Object invoke() {
        Lazy restHandler = ApiComponents.restHandler;
        return (RestHandler) restHandler.getValue();
    }

    public RestHandlerGetter() {
        super(0);
    }
}
