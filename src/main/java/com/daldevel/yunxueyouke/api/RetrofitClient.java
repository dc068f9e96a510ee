/*
 * Builds one shared Retrofit instance and creates the typed API service proxies from it. Each
 * service getter goes through getInstance, which calls getRetrofit the first time. getRetrofit
 * sets up a new OkHttpClient from getOkHttpClient, and that client uses the static
 * loggingInterceptor field. Callers normally need only the service getters; the builder methods
 * are public but build new objects each time they are called.
 */
package com.daldevel.yunxueyouke.api;

import com.daldevel.baselibrary.utils.L;
import com.daldevel.yunxueyouke.api.service.AdService;
import com.daldevel.yunxueyouke.api.service.CourseService;
import com.daldevel.yunxueyouke.api.service.DataCenterService;
import com.daldevel.yunxueyouke.api.service.EloquenceService;
import com.daldevel.yunxueyouke.api.service.HomeService;
import com.daldevel.yunxueyouke.api.service.LoginService;
import com.daldevel.yunxueyouke.api.service.OrderService;
import com.daldevel.yunxueyouke.api.service.OrgService;
import com.daldevel.yunxueyouke.api.service.PracticeService;
import com.daldevel.yunxueyouke.api.service.TestService;
import com.daldevel.yunxueyouke.api.service.UserService;
import com.daldevel.yunxueyouke.api.service.XimalayaService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully built Retrofit. The field is public, so assigning it from outside replaces
     * the instance that later getters use.
     */
    public static volatile Retrofit retrofit = null;

    /**
     * Double-checked locking: the first check skips the lock once the instance is built, and the
     * second check, inside the lock, stops two threads that both saw null from building two
     * clients.
     */
    public static Retrofit getInstance() {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    retrofit = getRetrofit();
                }
            }
        }
        return retrofit;
    }

    /**
     * Returns a new client on every call, each with its own connection pool. Timeouts are 15
     * seconds to connect and 20 to read or write, and a failed connection is retried.
     */
    public static OkHttpClient getOkHttpClient() {
        // OkHttp runs interceptors in the order they are added, so the logging interceptor prints
        // each request after ParameterInterceptor has changed it.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new ParameterInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();
    }

    public static Retrofit getRetrofit() {
        // The yunxueyouke.api system property can override the base URL. Service paths such as
        // ad/get_open_ad resolve against it, and Retrofit rejects a base that does not end in a
        // slash. The RxJava2 adapter lets service methods return Observable, and Gson turns JSON
        // bodies into the BaseBean types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("yunxueyouke.api", "http://api-host.example/api/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build();
    }

    /**
     * Creates a new proxy from the shared Retrofit on each call. The first call from anywhere
     * builds the client.
     */
    public static <T> T getAPIService(Class<T> tClass) {
        return getInstance().create(tClass);
    }

    public static TestService getTestService() {
        return getAPIService(TestService.class);
    }

    public static LoginService getLoginService() {
        return getAPIService(LoginService.class);
    }

    public static UserService getUserService() {
        return getAPIService(UserService.class);
    }

    public static HomeService getHomeService() {
        return getAPIService(HomeService.class);
    }

    public static CourseService getCourseService() {
        return getAPIService(CourseService.class);
    }

    public static OrderService getOrderService() {
        return getAPIService(OrderService.class);
    }

    public static PracticeService getPracticeService() {
        return getAPIService(PracticeService.class);
    }

    public static DataCenterService getDataCenterService() {
        return getAPIService(DataCenterService.class);
    }

    public static OrgService getOrgService() {
        return getAPIService(OrgService.class);
    }

    public static XimalayaService getXimalayaService() {
        return getAPIService(XimalayaService.class);
    }

    public static EloquenceService getEloguenceService() {
        return getAPIService(EloquenceService.class);
    }

    /**
     * Does the same as getAPIService(AdService.class).
     */
    public static AdService getAdService() {
        return getInstance().create(AdService.class);
    }

    /**
     * Static initializers finish before any method here can run, so this field is set by the time
     * getOkHttpClient reads it. BODY level logs request and response lines, headers and bodies,
     * passing each line to L.w under the RetrofitLog tag.
     */
    public static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            // Concatenating with an empty string turns a null message into the text "null".
            L.w("RetrofitLog", message + "");

        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);
}
