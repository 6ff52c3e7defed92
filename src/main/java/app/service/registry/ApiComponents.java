/*
 * Holds lazily built API services in static fields: the HTTP client, REST handler, JSON serializer
 * and API client holder, plus the environment that HttpClientFactory reads to pick the host. Each
 * delegate runs its factory on first read and caches the result. So environment must be set before
 * httpClient is first read, because a later reassignment leaves the built client untouched.
 */
package app.service.registry;

import app.api.ApiEnvironment;
import core.api.client.ApiClientHolder;
import app.api.core.JsonSerializer;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ApiComponents {
    public static final KProperty[] $$delegatedProperties;
    public static final ApiComponents instance;
    public static ApiEnvironment environment = new ApiEnvironment(2);
    public static final Lazy httpClient;
    public static final Lazy restHandler;
    public static final Lazy jsonConversionHandler;
    public static final Lazy apiClientHolder = kotlin.LazyKt.lazy(ApiClientHolder::new);

    static {
        // Entries follow the delegate fields in order, and getJsonConversionHandler reads index 2
        // (jsonConversionHandler), so inserting an entry earlier shifts that index.
        $$delegatedProperties = new KProperty[]{(new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiComponents.class), "httpClient", "getHttpClient()Lcom/smartlook/sdk/smartlook/api/client/HttpClient;")), (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiComponents.class), "restHandler", "getRestHandler()Lcom/smartlook/sdk/smartlook/api/RestHandler;")), (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiComponents.class), "jsonConversionHandler", "getJsonConversionHandler()Lcom/smartlook/sdk/smartlook/json/JsonConversionHandler;"))};
        instance = new ApiComponents();

        httpClient = kotlin.LazyKt.lazy(HttpClientFactory.INSTANCE);
        restHandler = kotlin.LazyKt.lazy(RestHandlerFactory.INSTANCE);
        jsonConversionHandler = kotlin.LazyKt.lazy(JsonConversionHandlerFactory.INSTANCE);
    }

    public final JsonSerializer getJsonConversionHandler() {
        Lazy delegate = jsonConversionHandler;
        KProperty property = $$delegatedProperties[2];
        // The cast holds only while JsonConversionHandlerFactory returns a JsonSerializer; a
        // different return type would throw ClassCastException on first read.
        return (JsonSerializer)delegate.getValue();
    }
}
