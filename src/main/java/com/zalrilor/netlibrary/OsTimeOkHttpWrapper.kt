/*
 * Builds one shared OkHttpClient and Retrofit pair, created lazily the first time either getter is
 * read. init runs in a fixed order: it initializes MmkvUtils with the stored context, refreshes
 * the cached certificate through NetCache when checkExpiration returns false, builds a client that
 * trusts that certificate, then builds Retrofit on the client. setApplicationContext must be
 * called before any getter, or init throws. setTime rebuilds both objects and updateBaseUrl
 * rebuilds Retrofit, so references fetched earlier keep their old settings.
 */
package com.zalrilor.netlibrary

import android.content.Context
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import com.zalrilor.netlibrary.bean.CfBean
import com.zalrilor.netlibrary.bean.CfData
import com.zalrilor.netlibrary.mmkv.MmkvUtils
import com.zalrilor.netlibrary.mmkv.NetCache
import com.google.gson.Gson
import java.io.InputStream
import java.net.Proxy
import java.net.URL
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import unnamed.CertDataDecoder

/**
 * okhttp的封装
 * 包括retrofit
 * 对外提供相关获取接口
 */
class OsTimeOkHttpWrapper private constructor() {

    private var mApplicationContext: Context? = null
    /**
     * Connect timeout in seconds, read only when initOkHttpClient builds the client.
     */
    private var TIME_OUT = 10
    /**
     * Read timeout in seconds, applied the same way as TIME_OUT.
     */
    private var READ_TIME_OUT = 30
    /**
     * The single wrapper is created when Holder is first initialized; the companion's instance
     * reads it from here.
     */
    object Holder {
        var instances: OsTimeOkHttpWrapper = OsTimeOkHttpWrapper()
    }

    /**
     * These stay null until init runs, and the getters use that null to trigger init.
     */
    private var mOkHttpClient: OkHttpClient? = null
    private var mBuilder: Retrofit.Builder? = null
    private var mRetrofit: Retrofit? = null

    /**
     * 检查是否下载证书
     * 若过期则重新下载,不过期就不用管
     */
    private fun checkAndDownloadCertificate() {
        val netCache = NetCache
        val checkExpiration = netCache.checkExpiration()
        // A true result returns at once with no network call; only false goes on to fetch a new
        // certificate.
        if (checkExpiration) {
            Log.e("OsOkHttpWrapper", "checkAndDownloadCertificate: 证书未过期")
            return
        } else {
            Log.e("OsOkHttpWrapper", "checkAndDownloadCertificate: 证书已过期")
        }
        val httpManager = OsHttpManager.getInstance()
        val defaultBaseUrl = httpManager?.defaultBaseUrl
        // The request uses the default base URL with its https scheme swapped for http.
        val ohttpsUrl = defaultBaseUrl?.replace("https://", "http://")


        val extractDomain = extractDomain(defaultBaseUrl)

        // A separate client with 4-second timeouts and no interceptors or custom trust, so the
        // fetch does not need the certificate it is fetching.
        val client = OkHttpClient().newBuilder().readTimeout(4, TimeUnit.SECONDS).connectTimeout(4, TimeUnit.SECONDS).build()
        val requestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            "{\"host\": \"" + extractDomain + "\"}"
        )

        // init may run on the main thread, so the thread policy is relaxed for the blocking
        // execute() and set back after the try block.
        val oldPolicy = StrictMode.getThreadPolicy()
        val newPolicy = StrictMode.ThreadPolicy.Builder()
            .permitAll()
            .build()
        StrictMode.setThreadPolicy(newPolicy)
        try {
            // The path is appended directly, so the base URL must end with a slash.
            val request = Request.Builder().url("${ohttpsUrl}weatapi/dm/ini").post(requestBody).build()
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                // The body is parsed as CfBean, its data goes through CertDataDecoder and back to
                // JSON, then is parsed as CfData, whose content is the certificate text and verify
                // the new expiration.
                val bean = Gson().fromJson(response.body()?.string() ?: "", CfBean::class.java)
                val data = CertDataDecoder.toJsonString(CertDataDecoder.decode(bean?.data))
                val cfData = Gson().fromJson(data, CfData::class.java)
                // With no content, nothing is stored and the cached certificate stays as it was.
                val sp = cfData?.content ?: return
                netCache.saveSp(sp)
                netCache.saveExpirationTime(cfData?.verify)
                Log.e("OsOkHttpWrapper", "checkAndDownloadCertificate: 存储成功")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("OsOkHttpWrapper", "checkAndDownloadCertificate: 失败 ${e.message}")
        }
        StrictMode.setThreadPolicy(oldPolicy)
    }

    /**
     * Keeps the last two labels of the host: "x.y.z" gives "y.z", a one-label host gives null, and
     * a null or malformed URL gives null through the caught exception.
     */
    private fun extractDomain(url: String?): String? {
        try {
            val uri = URL(url)
            val host = uri.host
            // dropLastWhile removes the empty piece left by a trailing dot in the host.
            val parts = host.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size >= 2) {
                return parts[parts.size - 2] + "." + parts[parts.size - 1]
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * init OkHttpClient
     */
    private fun initOkHttpClient() {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        val httpInterceptors: List<Interceptor>? = OsHttpManager.getInstance()!!.interceptors
        // Interceptors are added in list order; a null list adds none.
        for (interceptor: Interceptor in httpInterceptors ?: emptyList()) {
            builder.addInterceptor(interceptor)
        }

        //添加https证书
        try {
            // The certificate text saved by checkAndDownloadCertificate is parsed as a single
            // X.509 certificate.
            val sp = NetCache.sp
            val inputStream: InputStream = sp.byteInputStream().buffered()
            val cf = CertificateFactory.getInstance("X.509")
            val ca: Certificate
            try {
                ca = cf.generateCertificate(inputStream)
            } finally {
                inputStream.close()
            }
            val keyStoreType = KeyStore.getDefaultType()
            val keyStore = KeyStore.getInstance(keyStoreType)
            // Loading with nulls creates an empty key store, so this one certificate becomes the
            // only trust anchor for the client.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", ca)
            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
            trustManagerFactory.init(keyStore)
            val trustManagers = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(
                null,
                trustManagers,
                SecureRandom()
            )
            val sslSocketFactory = sslContext.socketFactory
            val trustManager = trustManagers[0]
            builder.sslSocketFactory(
                sslSocketFactory,
                trustManager as X509TrustManager
            )

            OsHttpManager.getInstance()?.isOpenDoor?.let { if (!it) builder.proxy(Proxy.NO_PROXY) }//关闭抓包控制
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The builder goes through RetrofitUrlManager.with, then the current timeout fields are
        // applied before building.
        mOkHttpClient = RetrofitUrlManager.getInstance().with(builder).readTimeout(
            READ_TIME_OUT.toLong(),
            TimeUnit.SECONDS
        ).connectTimeout(
            TIME_OUT.toLong(),
            TimeUnit.SECONDS
        ).build()
    }

    /**
     * 自定义可添加转换器和适配器
     */
    private fun initRetrofit() {
        // Needs mOkHttpClient to be set, which init ensures by calling initOkHttpClient first.
        mBuilder = Retrofit.Builder().callFactory(mOkHttpClient!!)
        //设置默认地址
        mBuilder?.let {
            it.baseUrl(OsHttpManager.getInstance()?.defaultBaseUrl)
        }
        //增加返回值为String的支持
        mBuilder?.addConverterFactory(ScalarsConverterFactory.create())
        //增加返回值为Gson的支持(以实体类返回)对参数对传递工具
        mBuilder?.addConverterFactory(GsonConverterFactory.create())
        //增加返回值为Observable<T>的支持,转换工具
        mBuilder?.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        mRetrofit = mBuilder?.build()
    }

    /**
     * A null client makes this getter run a full init, which also rebuilds Retrofit and may fetch
     * a certificate.
     */
    val okHttpClient: OkHttpClient?
        get() {
            if (mOkHttpClient == null) {
                init()
            }
            return mOkHttpClient
        }

    val retrofit: Retrofit?
        get() {
            if (mRetrofit == null) {
                init()
            }
            return mRetrofit
        }

    fun init() {
        // Throws when setApplicationContext has not been given a non-null context.
        MmkvUtils.init(mApplicationContext ?: throw Exception("需要先传入context"))
        checkAndDownloadCertificate()
        initOkHttpClient()
        initRetrofit()
    }

    fun setApplicationContext(applicationContext: Context?) {
        mApplicationContext = applicationContext
    }

    fun setTime(timeOut: Int, readTimeOut: Int) {
        // Rebuilds only when a value changes: setTime(10, 30) on the defaults does nothing, while
        // setTime(5, 30) runs a full init.
        if (TIME_OUT != timeOut || readTimeOut != READ_TIME_OUT) {
            TIME_OUT = timeOut
            READ_TIME_OUT = readTimeOut
            init()
        }
    }
    /**
     * 动态更改地址
     *
     * @param url
     */
    fun updateBaseUrl(url: String?) {
        // Requires init to have run first; only Retrofit is rebuilt, and the OkHttpClient is
        // reused.
        if (!TextUtils.isEmpty(url)) {
            mBuilder = mBuilder!!.baseUrl(url!!)
            mRetrofit = mBuilder!!.build()
        }
    }

    companion object {
        private val instances: OsTimeOkHttpWrapper
            get() = Holder.instances

        @JvmStatic
        val instance: OsTimeOkHttpWrapper
            get() = instances
    }
}
