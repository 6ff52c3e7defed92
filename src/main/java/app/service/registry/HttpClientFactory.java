package app.service.registry;

import app.api.rest.ApiEnvironment;
import app.upload.client.HttpClient;
import app.api.rest.http.HttpHeader;

import java.util.List;

import m.u.c.n_2;

/**
 * Builds the single HTTP client from the environment current at first use.
 */
public final class HttpClientFactory extends n_2 implements m.u.b.a_2 {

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
        List headers = m.p.n_2.E(new HttpHeader[]{new HttpHeader("X-Requested-With", "com.android.browser"), new HttpHeader("Accept", "*/*"), new HttpHeader("Accept-Language", "en-US,en;q=0.8,cs;q=0.6"), new HttpHeader("Connection", "keep-alive"), new HttpHeader("Pragma", "no-cache")});
        return new HttpClient(g.b.b.a.a_2.Q0(args, 1, "https://%s/", "java.lang.String.format(format, *args)"), headers);
    }
}
