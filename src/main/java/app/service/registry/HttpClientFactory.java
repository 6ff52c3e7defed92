package app.service.registry;

import app.api.ApiEnvironment;
import app.upload.client.HttpClient;
import app.api.rest.http.HttpHeader;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the single HTTP client from the environment current at first use.
 */
public final class HttpClientFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ApiEnvironment environment = ApiComponents.environment;
        int type = environment.type;
        // 0 selects the alfa host, 1 the beta host, anything else the production host
        Object[] args = {type != 0 ? type != 1 ? "console.example" : "console.beta.example" : "console.alfa.example"};

        // These default headers are attached to every request made by this client.
        List headers = kotlin.collections.CollectionsKt.listOf(new HttpHeader[]{new HttpHeader("X-Requested-With", "com.android.browser"), new HttpHeader("Accept", "*/*"), new HttpHeader("Accept-Language", "en-US,en;q=0.8,cs;q=0.6"), new HttpHeader("Connection", "keep-alive"), new HttpHeader("Pragma", "no-cache")});
        // The "sdk.base.url" system property points the client at another server, e.g. a local one.
        return new HttpClient(System.getProperty("sdk.base.url", app.util.CommonUtils.formatArgs(args, 1, "https://%s/", "java.lang.String.format(format, *args)")), headers);
    }
}
