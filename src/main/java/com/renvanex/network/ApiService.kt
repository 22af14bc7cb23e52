/*
 * Keeps one shared Retrofit client and hands out cached ApiInterface proxies. init must run before
 * anything else: it creates the cookie jar, resolves the base URL and builds Retrofit over an
 * OkHttpClient that is built once and then reused. getInterface creates each proxy on its first
 * request and serves it from a map afterwards. The cookie helpers read the same jar.
 */
package com.renvanex.network

import android.app.Application
import android.net.Uri
import com.renvanex.network.adapter.CoroutineCallAdapterFactory
import com.renvanex.network.convert.moshi.MoshiConverterFactory
import com.renvanex.network.cookie.CookieManger
import com.renvanex.network.intercepter.RequestInterceptor
import com.renvanex.network.intercepter.ResponseInterceptor
import com.renvanex.network.moshi.adapter.BooleanAdapter
import com.renvanex.root.MMkvUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The protected constructor leaves the companion's lazily created SINGLETON as the instance that
 * every lookup uses.
 */
open class ApiService protected constructor() {

    private lateinit var mRetrofit: Retrofit
    private val mApiInterfaceMap = HashMap<KClass<*>, ApiInterface>()
    private var mOkHttpClient: OkHttpClient? = null

    //Cookie 管理
    private lateinit var cookieJar: CookieJar

    fun init(context: Application) {
        cookieJar = CookieManger(context)

        isLoggable = false

        // getCurrentBaseUrl reads the same stored key, so the fallback is the manifest's base_url
        // meta-data, or the built-in release address when that is absent.
        val url = MMkvUtil.getInstance().getString(KEY_SERVER_URL, getCurrentBaseUrl())

        // Moshi tries adapters in the order they were added, so BooleanAdapter wins for its types
        // and the reflective Kotlin factory is the last resort.
        val moshi = Moshi.Builder()
            .add(BooleanAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
        val moshiConverterFactory = MoshiConverterFactory.create(moshi)
        moshiConverterFactory.withNullSerialization()

        // getOkHttpClient uses cookieJar, so its assignment at the top of init must stay ahead of
        // this build.
        val mRetrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
            .baseUrl(url)
            .build()
        this.mRetrofit = mRetrofit
    }

    var isLoggable: Boolean = false
        private set

    @Synchronized
    private fun getOkHttpClient(): OkHttpClient {
        if (mOkHttpClient == null) {
            val loggingInterceptor = HttpLoggingInterceptor()

            // init sets isLoggable to false before it builds, so the client that init builds logs
            // at NONE.
            if (isLoggable) {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            } else {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            }
            val okhttpBuilder = OkHttpClient.Builder()
            // Interceptors run in the order they were added, so the logger sits innermost. It sees
            // the request after RequestInterceptor and the response before ResponseInterceptor.
            mOkHttpClient = okhttpBuilder
                .cookieJar(cookieJar)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .addInterceptor(RequestInterceptor())
                .addInterceptor(ResponseInterceptor())
                .addInterceptor(loggingInterceptor)
                .build()
        }
        return mOkHttpClient ?: throw IllegalStateException("mOkHttpClient")
    }

    companion object {
        // 单例模式双重加锁
        private val SINGLETON: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiService()
        }

        // 重试次数
        private const val DEFAULT_RETRY_COUNT = 3
        // 延迟时间
        private const val DEFAULT_RETRY_DELAY = 500
        /**
         * 超时时长,单位:ms
         */
        const val DEFAULT_MILLISECONDS = 20000L

        @JvmStatic
        fun getInstance(): ApiService = SINGLETON

        @JvmStatic
        fun <T : ApiInterface> getInterface(clazz: KClass<T>): T {
            val apiInterface: T
            if (SINGLETON.mApiInterfaceMap.containsKey(clazz)) {
                // Entries are stored only under the class they were created from, so the cast
                // matches T.
                apiInterface = SINGLETON.mApiInterfaceMap[clazz] as T
            } else {
                apiInterface = SINGLETON.mRetrofit.create(clazz.java)
                SINGLETON.mApiInterfaceMap[clazz] = apiInterface
            }
            return apiInterface
        }

        /** The same proxy as getInterface(T::class), for callers that name the type argument. */
        inline fun <reified T : ApiInterface> getInterface(): T = getInterface(T::class)
    }

    /**
     * 移除全部Cookie
     */
    fun removeAllCookie(){
        try {
            if(cookieJar is CookieManger){
                ((cookieJar as CookieManger)).run {
                    removeAll()
                    val list = cookieStore.cookies

                    list[0].value
                }
            }
        }catch (_:Exception){}
    }

    fun getCookies():Collection<Cookie>{
        val url = getCurrentBaseUrl()
        val uri = Uri.parse(url)
        // Returns the cookies stored for the host of the current base URL; the cast requires init
        // to have installed a CookieManger.
        return (cookieJar as CookieManger).cookieStore.get(uri.host)
    }

    fun getCookieValue(key:String):String?{
        getCookies().forEach {
            // Returns the first cookie whose name matches, or null when none does.
            if(it.name == key) return it.value
        }
        return null
    }
}
