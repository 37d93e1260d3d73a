/*
 * Sends one POST request described by a ZennonixRequest and wraps the reply text in a
 * ZennonixResponse. callWith runs on the IO dispatcher and logs the request. It then opens an
 * HttpURLConnection, applies the headers, and writes a UTF-8 body, a multipart file part or both
 * before reading the status and the response text. No exception escapes: connection-level errors
 * and all other errors each map to their own canned response, and the connection is disconnected
 * on every path.
 */
package com.zoho.zennonix.core.network

import android.content.Context
import com.zoho.zennonix.DebugLogger
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ZennonixNetworkImpl(val context: Context):
    ZennonixNetwork {
    override suspend fun callWith(withAggressiveTimeout: Boolean, zennonixRequest: ZennonixRequest):
            ZennonixResponse = withContext(Dispatchers.IO) {

        // Declared outside the try so that finally can disconnect it even when opening or writing
        // throws.
        var urlConnection: HttpURLConnection? = null
        try {

            DebugLogger.debug(zennonixRequest.url.toString())
            DebugLogger.debug("------ HEADERS ------")

            zennonixRequest.headers?.let {
                it.forEach { entry ->
                    DebugLogger.debug("${entry.key} - ${entry.value}")
                }
            }

            zennonixRequest.body?.let {
                DebugLogger.debug("------ BODY ------")
                DebugLogger.debug(it)
            }

            zennonixRequest.multipart?.let {
                DebugLogger.debug("${it.name} - ${it.contentType}")
            }

            // The same millisecond value is used as both the connect and the read limit, so an
            // aggressive call gives up after 500 ms on either.
            val requestTimeOut = if (withAggressiveTimeout) 500 else 10000

            val responseMessage: String
            val responseCode: Int

            urlConnection = zennonixRequest.url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "POST"
            urlConnection.readTimeout = requestTimeOut
            urlConnection.connectTimeout = requestTimeOut

            // Headers are set before the output stream is obtained, and a Content-Type given here
            // is replaced by the multipart one below.
            zennonixRequest.headers?.let {
                it.forEach { entry ->
                    urlConnection.setRequestProperty(entry.key, entry.value)
                }
            }

            zennonixRequest.body?.let { body ->
                urlConnection.doOutput = true
                val writer = BufferedWriter(
                    OutputStreamWriter(urlConnection.outputStream, Charsets.UTF_8),
                    8192
                )
                // Closing through use flushes the buffered UTF-8 text and closes the connection's
                // output stream.
                writer.use {
                    it.write(body)
                }
            }

            zennonixRequest.multipart?.let { multipart ->
                urlConnection.doOutput = true
                val boundarySeperater = "******"
                val boundaryMidSeperator = "--******"
                val boundaryEndSeperator = "--******--"
                // The declared boundary has no leading dashes; the writes below add them for the
                // part delimiter and add trailing dashes for the closing delimiter.
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundarySeperater")

                val str = StringBuilder()
                str.append("Content-Disposition: form-data; name=\"")
                    .append(multipart.name)
                    .append("\";filename=\"")
                    .append(multipart.fileName)
                    .append("\"").append("\r\n")

                urlConnection.outputStream.use {
                    it.write(boundaryMidSeperator.toByteArray())
                    it.write("\r\n".toByteArray())

                    it.write(str.toString().toByteArray())
                    // This second CRLF ends the part header, leaving a blank line before the raw
                    // file bytes.
                    it.write("\r\n".toByteArray())

                    val fis = multipart.file.inputStream()
                    // The whole file is read into memory before it is written.
                    it.write(fis.use { input -> input.readBytes() })
                    it.write("\r\n".toByteArray())
                    it.write(boundaryEndSeperator.toByteArray())
                    it.write("\r\n".toByteArray())
                }
            }

            urlConnection.connect()

            responseCode = urlConnection.responseCode

            // Only exactly 200 reads the normal stream. Any other code, such as 201 or 404, reads
            // the error stream, and either text becomes the response.
            if(responseCode == HttpURLConnection.HTTP_OK){
                responseMessage = urlConnection.inputStream.readBytes().toString(Charsets.UTF_8)
            } else {
                responseMessage = urlConnection.errorStream.readBytes().toString(Charsets.UTF_8)
            }

            DebugLogger.debug("response code - $responseCode")
            DebugLogger.debug(responseMessage)

            ZennonixResponse(responseMessage)

        } catch (e: Exception) {
            e.printStackTrace()
            // SSL, DNS, timeout and refused-connection errors become unknownHostResponse. Anything
            // else, including write failures, is logged and becomes apiFailureResponse.
            when(e){
                is SSLHandshakeException, is UnknownHostException, is SocketTimeoutException, is ConnectException -> ZennonixResponse.unknownHostResponse()
                else -> {
                    DebugLogger.debug(null, e)
                    ZennonixResponse.apiFailureResponse()
                }
            }
        } finally {
            urlConnection?.disconnect()
        }
    }

}
