/*
 * Builds a Retrofit API service whose OkHttp client stamps each request with app, version,
 * session, device and optional account headers. The first interceptor adds those headers and turns
 * timeouts, unresolved hosts and other I/O failures into built error responses instead of
 * exceptions. A connectivity interceptor sits after it in the chain. getInstance makes a fresh
 * client and Retrofit on every call, stores them in the two fields and returns the service, with
 * the base URL taken from the user's domain or a fallback.
 */
package com.zoho.translate.networkhelpers

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import app.auth.login.UserDetails
import translate.network.ApiCall
import translate.network.ApiException
import translate.network.ConnectivityInterceptor
import translate.network.LanguageNameFormatter
import com.zoho.translate.preferences.AppPreferences
import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit

@Keep
class APIClient {
    /**
     * This is overwritten by every getInstance call, and no earlier value is reused.
     */
    private var retrofit: Retrofit? = null
    private var apiService: ApiCall? = null

    fun getInstance(userDetails: UserDetails? = null): ApiCall? {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        // It is added before the connectivity interceptor, so it runs first and wraps it: failures
        // from further down the chain surface from chain.proceed into the catch blocks below.
        httpClient.addInterceptor { chain ->
            val original: Request = chain.request()
            Logger2.logInfo("Url", original.url.toString())
            val request: Request.Builder = original.newBuilder()
            request.addHeader("X-ZOHO-Platform", "android")
            request.addHeader("X-ZOHO-App", "translate")
            request.addHeader("X-ZOHO-Version-No", "2.3.0")
            request.addHeader("X-ZOHO-Version-Code", "33")
            val preferences = AppPreferences(TranslateApplication.contextHolder.context)
            // runBlocking holds the network thread until the stored session id has been read, once
            // per request.
            request.addHeader("X-ZOHO-Session-Id", runBlocking { preferences.getSessionId() })
            if (userDetails != null) {
                val oAuth: String? = userDetails.accessToken
                if (oAuth != null) {
                    request.addHeader(
                        "Authorization",
                        String.format("Zoho-oauthtoken %s", oAuth)
                    )
                }
            }
            if (userDetails != null) {
                // header replaces rather than appends, so an entry whose key matches a header set
                // above overrides it.
                for ((key: String, value: String) in userDetails.mdmToken as Map<String, String>) {
                    request.header(key, value)
                }
            }
            val androidSDKVersion: Int = Build.VERSION.SDK_INT
            val manufacturerName: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            val separator = " "
            // When the model already begins with the manufacturer name, ignoring case, only the
            // model is used. For example, manufacturer Maker with model maker M1 gives
            // capitalizeFirst(model), while model M1 gives capitalizeFirst(Maker) + " " + M1,
            // because the concatenation belongs to the else branch only.
            var manufacturerDetails =
                if (model.lowercase(Locale.getDefault()).startsWith(
                        manufacturerName.lowercase(
                            Locale.getDefault()
                        )
                    )
                )
                    LanguageNameFormatter.capitalizeFirst(model) else LanguageNameFormatter.capitalizeFirst(
                    manufacturerName
                ) + separator + model
            // This gives text such as (Android 34 ; Maker M1), which is appended straight after
            // the version with no space.
            manufacturerDetails = "(Android $androidSDKVersion ; $manufacturerDetails)"
            val userAgent: String =
                TranslateApplication.contextHolder.context
                    .getString(R.string.app_name) +
                        "/2.3.0" + manufacturerDetails
            request.addHeader("User-Agent", userAgent)
            request.method(original.method, original.body)
            val request2: Request = request.build()
            try {
                return@addInterceptor chain.proceed(request2)
            } catch (e: SocketTimeoutException) {
                Logger2.logInfo("APIClient", "Request timed out: " + request2.url)
                return@addInterceptor LanguageNameFormatter.buildErrorResponse(
                    request2,
                    Status.ERROR_TIMED_OUT,
                    "Timeout"
                )
            } catch (e: UnknownHostException) {
                Logger2.logInfo(
                    "APIClient",
                    "Unknown host for " + request2.url + ": " + e.message
                )
                return@addInterceptor LanguageNameFormatter.buildErrorResponse(
                    request2,
                    Status.ERROR_CALL_FAILED,
                    "Unable to resolve host"
                )
            } catch (e: ApiException) {
                throw e
            } catch (e: IOException) {
                Logger2.logInfo(
                    "APIClient",
                    "Network I/O failed for " + request2.url + ": " + e.message
                )
                return@addInterceptor LanguageNameFormatter.buildErrorResponse(
                    request2,
                    Status.ERROR_CALL_FAILED,
                    e.message ?: "Network error"
                )
            }
        }
        val context: Context = TranslateApplication.contextHolder.context
        httpClient.addInterceptor(
            ConnectivityInterceptor(
                context
            )
        )
        val clientBuilded: OkHttpClient = httpClient.build()
        retrofit = Retrofit.Builder()
            .baseUrl(String.format("https://translate.%s/", userDetails?.baseDomain ?: "cloud.example"))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(clientBuilded)
            .build()
        apiService = retrofit!!.create(
            ApiCall::class.java
        )
        return apiService
    }
}
