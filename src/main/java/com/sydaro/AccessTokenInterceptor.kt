package com.sydaro

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends what presentVerificationFlow put into HttpParams with every verification SDK request: the
 * authorization header as given, and the device, user and location values as query parameters.
 */
class AccessTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().apply {
            HttpParams.queryParams.forEach { (key, value) -> addQueryParameter(key, value) }
        }.build()
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .header("Authorization", HttpParams.authorization)
                .build()
        )
    }
}
