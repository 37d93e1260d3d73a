/*
 * Describes an outgoing HTTP call: a fluent Builder gathers a relative path, headers, query
 * parameters and either a string body or one multipart file part. build() turns the path and query
 * string into an absolute URL under the app's base URL, then wraps everything in an immutable
 * request.
 */
package com.zoho.zennonix.core.network

import com.zoho.zennonix.core.getBaseUrl
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import java.io.File
import java.net.URL
import java.net.URLEncoder

class ZennonixRequest(
    val url: URL,
    val headers: HashMap<String,String>? = null,
    val body : String? = null,
    val multipart: ZennonixMultiPartFormData? = null
) {

    data class Builder(
        var url: String,
        var headers:HashMap<String,String>? = null,
        var queryParams:HashMap<String,String>? = null,
        var body:String? = null,
        var multipart: ZennonixMultiPartFormData? = null,
    ){
        fun url(url:String): Builder {
            this.url = url
            return this
        }

        fun headers(headers:HashMap<String,String>): Builder {
            this.headers = headers
            return this
        }

        fun queryParams(queryParams:HashMap<String,String>): Builder {
            this.queryParams = queryParams
            return this
        }

        fun body(requestBody:String): Builder {
            this.body = requestBody
            return this
        }

        fun multipart(multipart: ZennonixMultiPartFormData): Builder {
            this.multipart = multipart
            return this
        }

        fun build():ZennonixRequest{
            // Each value is form-encoded and each key is added as-is. For example, path /items
            // with {q: "a b"} becomes /items?q=a+b, while an empty map leaves a bare trailing ?.
            if(queryParams!=null){
                url+="?"
                queryParams!!.onEachIndexed{index,entry->
                    url+=entry.key+"="+URLEncoder.encode(entry.value)
                    // Skips the separator after the last entry, so no trailing & is written.
                    if(index!=queryParams!!.size-1){
                        url+="&"
                    }
                }
            }
            return ZennonixRequest(URL(ZennonixCoreGraph.appContext.getBaseUrl()+url),headers,body,multipart)
        }

    }

    data class ZennonixMultiPartFormData(
        val name:String,
        val fileName:String,
        val contentType:String,
        val file: File
    )
}
