package app.service.registry;

import app.api.rest.ApiEnvironment;
import app.api.core.JsonSerializer;

import m.d;
import m.u.c.b0;
import m.u.c.t_2;
import m.z.h_2;

/**
 * Lazily built API objects shared by the upload and REST code.
 */
public final class ApiComponents {
    public static final h_2[] $$delegatedProperties;
    public static final ApiComponents instance;
    /**
     * Mutable, and read by HttpClientFactory only when the client is first built; changing it
     * after that has no effect on the existing client.
     */
    public static ApiEnvironment environment = new ApiEnvironment(2);
    public static final d httpClient$delegate;
    public static final d restHandler$delegate;
    public static final d jsonConversionHandler$delegate;

    static {
        // Unlike ServiceLocator, metadata is set first here; getters index it as httpClient 0,
        // restHandler 1, jsonConversionHandler 2.
        $$delegatedProperties = new h_2[]{(new t_2(b0.a(ApiComponents.class), "httpClient", "getHttpClient()Lcom/smartlook/sdk/smartlook/api/client/HttpClient;")), (new t_2(b0.a(ApiComponents.class), "restHandler", "getRestHandler()Lcom/smartlook/sdk/smartlook/api/RestHandler;")), (new t_2(b0.a(ApiComponents.class), "jsonConversionHandler", "getJsonConversionHandler()Lcom/smartlook/sdk/smartlook/json/JsonConversionHandler;"))};
        instance = new ApiComponents();

        httpClient$delegate = k.a.n.a_2.G1(HttpClientFactory.INSTANCE);
        restHandler$delegate = k.a.n.a_2.G1(RestHandlerFactory.INSTANCE);
        jsonConversionHandler$delegate = k.a.n.a_2.G1(JsonConversionHandlerFactory.INSTANCE);
    }

    public final JsonSerializer getJsonConversionHandler() {
        d delegate = jsonConversionHandler$delegate;
        h_2 property = $$delegatedProperties[2];
        return (JsonSerializer)delegate.getValue();
    }
}
