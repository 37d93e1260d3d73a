/*
 * Tracks only Retrofit calls whose interface method carries TrackAPIWith, using its apiId and the
 * request's HTTP method, from before the request proceeds until its response returns.
 */
package com.zoho.zennonix.analytics

import com.zoho.zennonix.analytics.internal.di.ZAnalyticsGraph

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class ZennonixApiTrackingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.tag()
        // Null when the request has no Retrofit Invocation tag or the method lacks the annotation;
        // such requests pass through untracked.
        val trackAPIWith = request.tag(Invocation::class.java)?.method()?.getAnnotation(TrackAPIWith::class.java)
        return if (trackAPIWith != null) {
            val trackApi =  ZAnalyticsGraph.apiTracker.startApi(trackAPIWith.apiId, request.method)
            val response = chain.proceed(request)
            ZAnalyticsGraph.apiTracker.stopApi(trackApi, response.code)
            response
        } else {
            chain.proceed(request)
        }
    }

}
