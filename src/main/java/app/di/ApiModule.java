package app.di;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.repository.ApiRepository;
import app.repository.ApiService;

import p.a0;

import s.b0;
import s.c0;

public final class ApiModule {

    /*
     * This method returns our API interface
     */
    public final ApiService provideApiInterface2() {
        // Logging at BODY level records full request and response bodies.
        p.n0.a_2 loggingInterceptor = new p.n0.a_2(null, 1);
        p.n0.a_2.a_3 level = p.n0.a_2.a_3.BODY;
        loggingInterceptor.b_4 = level;

        g.g.e.e_2 gsonBuilder = new g.g.e.e_2();
        gsonBuilder.l = true;

        Gson gson = gsonBuilder.a();

        a0.a_2 clientBuilder = new a0.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // The same 100 second timeout is set in two places on the client builder.
        clientBuilder.r = p.m0.c.b("timeout", 100L, unit);
        clientBuilder.s = p.m0.c.b("timeout", 100L, unit);
        clientBuilder.c_3.add(loggingInterceptor);
        a0 client = new a0(clientBuilder);

        s.x platform = s.x.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        String baseUrl = AppConfig.INSTANCE.getBASE_URL();
        // A null base URL fails here with a message rather than later inside URL parsing.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        p.w.a_2 urlBuilder = new p.w.a_2();
        urlBuilder.d(null, baseUrl);
        p.w httpUrl = urlBuilder.a();
        // the base URL has to end with a slash
        List<String> pathSegments = httpUrl.g_3;
        // A base URL without a trailing slash leaves a non-empty last segment, so relative
        // endpoint paths would replace its final segment instead of appending to it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + httpUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add(new s.i0.a.a_2(gson));
        callAdapterFactories.add(new s.h0.a.f_2(null, false));
        Executor executor = platform.b();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(executor));
        // The extra one is the built-in converter added first, so it runs before the Gson
        // converter and platform defaults.
        int converterCount = converterFactories.size() + 1;
        int converterCapacity = platform.d() + converterCount;
        ArrayList converters = new ArrayList<>(converterCapacity);
        converters.add(new s.a_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.c());
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
        c0 retrofit = new c0(client, httpUrl, unmodifiableConverters, unmodifiableAdapterFactories, executor, false);
        // The proxy below can only implement an interface, and one that extends nothing.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // When the flag is set, every non-default, non-static method is prepared now, so bad
        // declarations fail at startup instead of on first call.
        if (retrofit.f) {
            s.x methodPlatform = s.x.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!methodPlatform.f(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // proxy that forwards the interface calls to the Retrofit instance
        Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new b0(retrofit, ApiService.class));
        return (ApiService) service;
    }

    /*
     * Providing the ApiRepository Object
     * */
    public final ApiRepository provideApplicationRequest(ApiService api) {
        return new ApiRepository(api);
    }
}
