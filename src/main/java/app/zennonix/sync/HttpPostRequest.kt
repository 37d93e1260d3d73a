/*
 * Sends one HTTP POST built from a ConnectionException's url, headers and body, and wraps the
 * reply text in an ApiResponse. When debug is enabled it logs the url, headers, body, status and
 * reply. Handshake, unknown host, timeout and connect failures become error code 3, and any other
 * exception becomes error code 4. The connection is disconnected afterwards on every path.
 */
package app.zennonix.sync

import app.debug.ZennonixDebug
import app.network.ConnectionException
import android.util.Log
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

internal class HttpPostRequest(conn: ConnectionException, connectTimeout: Boolean) {
    val request: ConnectionException
    val shortTimeout: Boolean

    init {
        request = conn
        shortTimeout = connectTimeout
    }

    suspend operator fun invoke(): ApiResponse {
        val url = request.url
        val headers = request.headers
        val body = request.body

        var connection: HttpURLConnection? = null
        try {
            if (ZennonixDebug.isEnabled()) {
                Log.d("Zennonix Debug", url.toString(), null)
            }
            if (ZennonixDebug.isEnabled()) {
                Log.d("Zennonix Debug", "------ HEADERS ------", null)
            }
            headers?.forEach { (key, value) ->
                if (ZennonixDebug.isEnabled()) {
                    Log.d("Zennonix Debug", "$key - $value", null)
                }
            }
            if (body != null) {
                if (ZennonixDebug.isEnabled()) {
                    Log.d("Zennonix Debug", "------ BODY ------", null)
                }
                if (ZennonixDebug.isEnabled()) {
                    Log.d("Zennonix Debug", body, null)
                }
            }

            connection = (url.openConnection() as HttpURLConnection)
            connection.requestMethod = "POST"
            // A true shortTimeout limits both connecting and reading to 500 ms; otherwise each
            // gets 10 seconds.
            if (shortTimeout) {
                connection.readTimeout = 500
                connection.connectTimeout = 500
            } else {
                connection.readTimeout = 10000
                connection.connectTimeout = 10000
            }

            headers?.forEach { (key, value) ->
                connection.setRequestProperty(key, value)
            }

            if (body != null) {
                // doOutput must be set before outputStream is requested; use closes the writer,
                // which flushes the buffered body to the connection before connect.
                connection.doOutput = true
                val out = BufferedWriter(
                    OutputStreamWriter(connection.outputStream, Charsets.UTF_8),
                    8192
                )
                out.use { it.write(body) }
            }

            connection.connect()
            val code = connection.responseCode
            // Only status 200 is read from inputStream; any other status, including other 2xx
            // codes, is read from errorStream and returned as text in the same way, so the status
            // itself is not passed on.
            val text = if (code == 200) {
                val bytes = connection.inputStream.readBytes()
                String(bytes, Charsets.UTF_8)
            } else {
                val bytes = connection.errorStream.readBytes()
                String(bytes, Charsets.UTF_8)
            }
            if (ZennonixDebug.isEnabled()) {
                Log.d("Zennonix Debug", "response code - $code", null)
            }
            if (ZennonixDebug.isEnabled()) {
                Log.d("Zennonix Debug", text, null)
            }
            return ApiResponse(text)
        } catch (ex: Exception) {
            if (ZennonixDebug.isEnabled()) {
                Log.e("Zennonix Debug", "ZennonixNetwork", ex)
            }
            // The first four types are network failures and give code 3; anything else, including
            // an exception thrown while reading the reply, gives code 4.
            return when (ex) {
                is SSLHandshakeException,
                is UnknownHostException,
                is SocketTimeoutException,
                is ConnectException -> ApiResponse(null).apply { isSuccess = false; errorCode = 3 }
                else -> {
                    if (ZennonixDebug.isEnabled()) {
                        Log.d("Zennonix Debug", null, ex)
                    }
                    ApiResponse(null).apply { isSuccess = false; errorCode = 4 }
                }
            }
        } finally {
            // Runs after both the return and the catch paths, so the connection is released even
            // on failure.
            connection?.disconnect()
        }
    }
}
