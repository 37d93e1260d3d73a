/*
 * Turns a JSON reply body into a success flag, a status code and a data object, and offers factory
 * methods for outcomes that have no body. The constructor does all the parsing: a "result" of
 * "success" takes the "data" object, and "failure" maps "error_code" to a StatusCodes value. Any
 * other result, a null body or unparseable text becomes UNKNOWN_FAILURE. The factories build a
 * bodiless instance and then overwrite its fields.
 */
package com.zoho.zennonix.core.network

import org.json.JSONObject

class ZennonixResponse(private val rawResponse: String?=null) {
    var statusCode: StatusCodes = StatusCodes.NONE
    var dataJson : JSONObject = JSONObject()
    var isSuccess = false

    companion object{
        fun unknownHostResponse(): ZennonixResponse {
            val response = ZennonixResponse()
            response.isSuccess = false
            response.statusCode = StatusCodes.UNKNOWN_HOST
            return response
        }

        fun dummySuccessResponse(): ZennonixResponse {
            val response = ZennonixResponse()
            response.isSuccess = true
            response.statusCode = StatusCodes.SUCCESS
            return response
        }

        fun apiFailureResponse(): ZennonixResponse {
            val response = ZennonixResponse()
            response.isSuccess = false
            response.statusCode = StatusCodes.UNKNOWN_FAILURE
            return response
        }
    }

    /**
     * Runs after the property initializers above, so its assignments replace the defaults. Every
     * branch sets statusCode, so NONE never outlasts construction.
     */
    init {
        try{
            if(rawResponse!=null) {
                val responseJson = JSONObject(rawResponse)
                when (responseJson.optString("result")) {
                    "success" -> {
                        isSuccess = true
                        statusCode = StatusCodes.SUCCESS
                        // A missing or non-object "data" gives an empty object, so dataJson is
                        // never null.
                        dataJson = responseJson.optJSONObject("data") ?: JSONObject()
                    }
                    "failure" -> {
                        isSuccess = false
                        // For example, {"result":"failure","error_code":"INVALID_TOKEN"} yields
                        // REFRESH_TOKEN_EXPIRED, and dataJson stays empty on failure.
                        statusCode = when (responseJson.optString("error_code")) {
                            "INVALID_DATA" -> StatusCodes.INVALID_DATA
                            "INVALID_UUID" -> StatusCodes.INVALID_UUID
                            "INVALID_TOKEN" -> StatusCodes.REFRESH_TOKEN_EXPIRED
                            "URL_ROLLING_THROTTLES_LIMIT_EXCEEDED" -> StatusCodes.URL_THROTTLING_ERROR
                            "SESSION_TOKEN_EXPIRED" -> StatusCodes.SESSION_TOKEN_EXPIRED
                            else -> StatusCodes.UNKNOWN_FAILURE
                        }
                    }
                    else -> {
                        isSuccess = false
                        statusCode = StatusCodes.UNKNOWN_FAILURE
                    }
                }
            } else {
                isSuccess = false
                statusCode = StatusCodes.UNKNOWN_FAILURE
            }
        }catch (e:Exception){
            isSuccess = false
            statusCode = StatusCodes.UNKNOWN_FAILURE
        }
    }
    enum class StatusCodes {NONE, SUCCESS, UNKNOWN_HOST,UNKNOWN_FAILURE, URL_THROTTLING_ERROR, SESSION_TOKEN_EXPIRED,REFRESH_TOKEN_EXPIRED,INVALID_UUID,INVALID_DATA}
}
