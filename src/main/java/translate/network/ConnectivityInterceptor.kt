package translate.network

import android.content.Context
import com.zoho.translate.utils.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it is sent when the device has no network, with ApiException: APIClient passes it through to
 * the caller (other I/O failures become error responses), and a text translation then falls back to on-device.
 */
class ConnectivityInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils(context).isNetworkAvailable()) {
            throw ApiException()
        }
        return chain.proceed(chain.request())
    }
}
