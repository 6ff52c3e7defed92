/*
 * Builds the Retrofit service used for network calls and wraps it in an ApiRepository. The service
 * is created with a logging OkHttp client, lenient Gson parsing and RxJava2 call adapters, and is
 * then handed to provideApplicationRequest.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.repository.ApiRepository;
import app.repository.ApiService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule {

    /*
     * This method returns our API interface
     */
    public final ApiService provideApiInterface2() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full request and response bodies for every call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();

        // Connect and read each wait up to 100 seconds before failing.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100L, TimeUnit.SECONDS)
                .readTimeout(100L, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        // the base URL has to end with a slash; the service must be an interface that extends nothing
        return new Retrofit.Builder()
                .baseUrl(AppConfig.INSTANCE.getBASE_URL())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /*
     * Providing the ApiRepository Object
     * */
    public final ApiRepository provideApplicationRequest(ApiService api) {
        // The repository receives the service built above and holds it for requests.
        return new ApiRepository(api);
    }
}
