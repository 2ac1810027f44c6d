/*
 * Builds one Retrofit instance from a base URL and an OkHttp client, then hands out service
 * proxies from it. The companion lets code outside Koin get services from the ApiClient held in
 * Koin's global context, so Koin must be started with an ApiClient first.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.core.network.converter.ResponseConverterFactory
import br.com.velrerix.network.headers.AuthHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient(baseUrl: String) {
    private val retrofit: Retrofit = run {
        val logging = HttpLoggingInterceptor()
        // With level NONE the interceptor passes calls through without logging anything.
        logging.level = HttpLoggingInterceptor.Level.NONE

        // Retrofit asks converter factories in the order they were added, so Gson is asked before
        // ResponseConverterFactory.
        Retrofit.Builder().baseUrl(baseUrl)
                .client(
                    OkHttpClient.Builder()
                            .connectTimeout(30L, TimeUnit.SECONDS)
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .writeTimeout(30L, TimeUnit.SECONDS)
                            .addInterceptor(AuthHeaderInterceptor())
                            .addInterceptor(logging)
                            .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ResponseConverterFactory())
                .build()
    }

    /**
     * Each call builds a new proxy from the shared Retrofit.
     */
    fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)

    /**
     * For callers outside Koin: services come from the ApiClient that Koin holds, so they share
     * its base URL and interceptors.
     */
    companion object {
        @JvmStatic
        fun <T> create(clazz: Class<T>): T = GlobalContext.get().get<ApiClient>().createService(clazz)

        // Same result as create.
        @JvmStatic
        fun <T> getService(clazz: Class<T>): T = create(clazz)
    }
}
