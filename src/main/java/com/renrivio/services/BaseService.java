package com.renrivio.services;

import com.renrivio.constants.Constants;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the API calls: base URL {@link AllUrl#sBASE_URL_LIVE}, Gson
 * converter, the app key header and, when a session exists, the session token header.
 * <p>
 * When the system property "renrivio.server" holds a server URL (e.g. http://127.0.0.1:8080),
 * every request is sent to that scheme, host and port with its path kept.
 */
public class BaseService {

    private String mSessionToken;

    public BaseService() {
        this(Constants.sEMPTY_STRING);
    }

    public BaseService(String pSessionToken) {
        mSessionToken = pSessionToken;
    }

    public Retrofit getClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // HttpUrl.parse returns null when the property is unset or not a URL, and the request
            // then keeps its own URL.
            HttpUrl server = HttpUrl.parse(System.getProperty("renrivio.server", Constants.sEMPTY_STRING));
            Request.Builder builder = request.newBuilder().header("app_api_key", "YOUR_APP_API_KEY");
            if (server != null)
                builder.url(request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build());
            // The no-argument constructor passes an empty token. That, like null, sends no session
            // header.
            if (mSessionToken != null && !mSessionToken.isEmpty())
                builder.header("session_token", mSessionToken);
            return chain.proceed(builder.build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl(AllUrl.sBASE_URL_LIVE)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
