/*
 * Builds one shared OkHttp client and two Retrofit services on top of it: the API interface named
 * by the subclass's type argument, and an IDownloadNetService used by the two download methods.
 * Both services are created lazily, and the client's common headers, timeouts and optional cookie
 * jar apply to API calls and downloads alike. Subclasses supply baseUrl() and can adjust each
 * builder through the process and processDownload hooks, which run after the defaults are set. The
 * download methods run synchronously and wrap every outcome, exceptions included, in a Rest result
 * instead of throwing.
 */
package com.brivaza.base.net

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.IOUtils
import com.brivaza.base.utils.getChannel
import com.brivaza.base.utils.getPayChannel
import com.brivaza.base.utils.getVersion
import com.brivaza.base.JaBaseApp
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络服务基类
 * @param useCookie 是否启用cookie
 */
abstract class BaseNetRepo<T>(private val useCookie: Boolean, debug: Boolean = false) {

    // Logging is always off, whatever is passed as debug
    private val DEBUG = false

    /**
     * Created on first use by getHttpClient, service, clearCookie or a download, and
     * generateHttpClient runs at most once per repo.
     */
    private val client: OkHttpClient by lazy {
        generateHttpClient()
    }

    /**
     * Shares the API service's client. No base URL is set here and Retrofit's build fails without
     * one, so processDownload must supply it before any download is made.
     */
    private val downloadService: IDownloadNetService by lazy {
        Retrofit.Builder().apply {
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            client(client)
            processDownload(this)
        }.build().create(IDownloadNetService::class.java)
    }


    fun getHttpClient() = client

    private var mService: T? = null

    /**
     * 获取网络服务
     */
    fun service(): T {
        // The first call builds the service and later calls return the cached instance, so
        // process(Retrofit.Builder) only takes effect on that first build.
        if (mService == null) {
            mService = generateService()
        }
        return mService!!
    }


    /**
     * Reads T from the direct superclass's type argument, so a subclass must extend BaseNetRepo
     * with a concrete interface type. A type variable in that position makes the cast to Class
     * fail.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun generateService(): T = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(client)
        .baseUrl(baseUrl())
        .apply {
            // Runs after baseUrl is set, so a subclass can replace the base URL or add further
            // factories here.
            process(this)
        }
        .build()
        .create(((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as Class<T>)

    protected open fun generateHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Reads get the longest limit, 100 s, against 10 s to connect and 20 s to write.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(20L, TimeUnit.SECONDS)
        builder.readTimeout(100L, TimeUnit.SECONDS)
        // Common request headers
        builder.addInterceptor(Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.addHeader("channelName", getChannel(JaBaseApp.context))
            requestBuilder.addHeader("versionCode", getVersion(JaBaseApp.context).toString())
            requestBuilder.addHeader("packageName", JaBaseApp.context.packageName)
            requestBuilder.addHeader("platformType", "2")
            val payChannel = getPayChannel(JaBaseApp.context)
            // Without a pay channel the distribution header is left off rather than sent empty.
            if (payChannel != null) {
                requestBuilder.addHeader("distribution", payChannel)
            }
            try {
                requestBuilder.addHeader("User-Agent", UserAgentInterceptor.getUserAgent())
            } catch (e: Exception) {
                // Header values must be ASCII, fall back to the encoded form
                requestBuilder.addHeader("User-Agent", URLEncoder.encode(UserAgentInterceptor.getUserAgent()))
            }
            chain.proceed(requestBuilder.build())
        })
        if (useCookie) {
            // Only set when useCookie is true, and clearCookie depends on this jar type.
            builder.cookieJar(CookieJarImpl())
        }
        // The subclass hook runs after the common-header interceptor and cookie jar are in place.
        // Interceptors added here see requests that already carry those headers, and a cookie jar
        // set here replaces the default one.
        process(builder)
        if (DEBUG) {
            builder.addInterceptor(
                LoggingInterceptor.Builder()
                    .setLevel(Level.BASIC)
                    .tag("BaseNetRepo")
                    .log(2)
                    .build()
            )
        }
        return builder.build()
    }

    /**
     * Does nothing when the client's jar is not a CookieJarImpl, as when useCookie is false.
     * Calling it also creates the client if it does not exist yet.
     */
    fun clearCookie() {
        (client.cookieJar as? CookieJarImpl)?.clear()
    }

    /**
     * Blocks the calling thread and reads the whole body into memory, so it belongs off the main
     * thread and suits small files.
     */
    fun download(url: String, headers: Map<String, String>? = null): Rest<ByteArray> {
        return try {
            val response = downloadService.download(url, headers ?: emptyMap()).execute()
            // A non-2xx reply fails with the fixed message and passes the error body text as extra
            // detail.
            if (!response.isSuccessful) {
                Rest.fail(null, "\u8bf7\u6c42\u5931\u8d25", response.errorBody()?.string())
            } else {
                val bytes = response.body()?.bytes()
                // A successful reply with no body is still reported as a failure.
                if (bytes == null) {
                    Rest.fail(null, "\u8bf7\u6c42\u5931\u8d25")
                } else {
                    Rest.success(bytes)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Rest.fail(e, "\u8bf7\u6c42\u5931\u8d25")
        }
    }

    /**
     * Streams the body into output instead of buffering it. Only the body's input stream is closed
     * here, so the caller keeps ownership of output.
     */
    fun download(url: String, output: OutputStream, headers: Map<String, String>? = null): Rest<Boolean> {
        return try {
            val response = downloadService.download(url, headers ?: emptyMap()).execute()
            if (!response.isSuccessful) {
                Rest.fail(null, "\u8bf7\u6c42\u5931\u8d25", response.errorBody()?.string())
            } else {
                val stream = response.body()?.byteStream()
                // A missing body counts as a failed copy and yields the separate download-failure
                // message rather than the request-failure one.
                val copied = if (stream != null) IOUtils.copy(stream, output, false) else false
                // Runs whether or not the copy succeeded.
                IOUtils.close(stream)
                if (copied) {
                    Rest.success(true)
                } else {
                    Rest.fail(null, "\u4e0b\u8f7d\u5931\u8d25")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Rest.fail(e, "\u8bf7\u6c42\u5931\u8d25")
        }
    }


    open fun process(builder: Retrofit.Builder) {}

    open fun process(builder: OkHttpClient.Builder) {}

    open fun processDownload(builder: Retrofit.Builder) {}

    /**
     * Used only for the API service, not for downloads.
     */
    protected abstract fun baseUrl(): String

}
