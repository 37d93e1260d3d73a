/*
 * Sends blocking form POST, body POST and GET requests to the accounts server through one shared
 * OkHttp client and turns each outcome into an IAMNetworkResponse. getInstance creates the single
 * instance on first use. The map overload of post builds a form body and hands it to the body
 * overload, and both it and get go through execute, which adds the headers, runs the call and maps
 * the status, body and caught exceptions onto the response fields. Callers read success,
 * statusCode, json, errorCode and exception.
 */
package com.zoho.accounts.zohoaccounts.networking;

import android.content.Context;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP calls to the accounts server. Every call returns an IAMNetworkResponse and never
 * throws; it must not run on the main thread.
 */
public class NetworkingUtil {
    private static NetworkingUtil instance;

    public final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
    public final Context context;
    private final OkHttpClient client;

    private NetworkingUtil(Context context) {
        // Keeps the application context so the shared instance does not hold on to an Activity.
        this.context = context.getApplicationContext();
        // Both timeouts are 30 seconds, so a stalled connect or read ends in an IOException that
        // execute reports as NETWORK_ERROR.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The first non-null context creates the instance and later contexts are ignored; a null
     * context yields null instead of an instance.
     */
    public static synchronized NetworkingUtil getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new NetworkingUtil(context);
        }
        return instance;
    }

    /**
     * Posts the params as a form to url.
     */
    public IAMNetworkResponse post(String url, Map<String, String> params, Map<String, String> headers) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with a null value are left out of the form, and a null map gives an
                // empty form.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return post(url, form.build(), headers);
    }

    public IAMNetworkResponse post(String url, RequestBody body, Map<String, String> headers) {
        Request.Builder request = new Request.Builder().url(url).post(body);
        return execute(request, headers);
    }

    public IAMNetworkResponse get(String url, Map<String, String> headers) {
        return execute(new Request.Builder().url(url).get(), headers);
    }

    private IAMNetworkResponse execute(Request.Builder request, Map<String, String> headers) {
        IAMNetworkResponse result = new IAMNetworkResponse();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getValue() != null) {
                    // header replaces any earlier value with the same name; entries with null
                    // values are skipped.
                    request.header(entry.getKey(), entry.getValue());
                }
            }
        }
        try (Response response = client.newCall(request.build()).execute()) {
            result.statusCode = response.code();
            String body = response.body() != null ? response.body().string() : "";
            // An empty body becomes an empty JSON object. A body that is not JSON, such as an HTML
            // error page, throws JSONException before success is assigned, so success stays false
            // and errorCode becomes invalid_json_response while statusCode keeps the server's
            // code.
            result.json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            result.success = response.isSuccessful();
            if (!result.success) {
                result.errorCode = IAMErrorCodes.NETWORK_ERROR;
            }
        } catch (SSLException e) {
            LogUtil.logException(e);
            result.errorCode = IAMErrorCodes.SSL_ERROR;
            result.exception = e;
        } catch (UnknownHostException e) {
            LogUtil.logException(e);
            result.errorCode = IAMErrorCodes.NETWORK_ERROR;
            result.exception = e;
        } catch (IOException e) {
            LogUtil.logException(e);
            result.errorCode = IAMErrorCodes.NETWORK_ERROR;
            result.exception = e;
        } catch (JSONException e) {
            LogUtil.logException(e);
            result.errorCode = IAMErrorCodes.invalid_json_response;
            result.exception = e;
        }
        return result;
    }
}
