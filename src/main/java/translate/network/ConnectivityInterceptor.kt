package translate.network

import android.content.Context
import com.zoho.translate.utils.NetworkUtils
import com.zoho.translate.networkhelpers.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it is sent when the device has no network, with NoConnectivityException.
 */
class ConnectivityInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils(context).isNetworkAvailable()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
