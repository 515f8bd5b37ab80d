package com.alvaria.di

import eu.mirivo.client.network.config.NetworkConsts
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each call of the app's HTTP client with the header [GetAuthHeaderUseCase] picks for the signed-in user (a
 * Bearer access token under the JWT experiment, else the authenticator's Basic header). A call that already names
 * its Authorization header (the JWT token calls) keeps it; with no user signed in the call goes without one.
 */
class AuthHeaderInterceptor(getAuthHeaderUseCase: () -> GetAuthHeaderUseCase) : Interceptor {

    private val getAuthHeaderUseCase by lazy(getAuthHeaderUseCase)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(NetworkConsts.AUTH_HEADER_NAME) != null) return chain.proceed(request)
        val authHeader = getAuthHeaderUseCase.execute(GetAuthHeaderUseCase.Args())
        if (authHeader.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(NetworkConsts.AUTH_HEADER_NAME, authHeader).build())
    }
}
