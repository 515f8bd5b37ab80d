/*
 * Supplies an SDK configuration that returns an empty server URL and false for provideUseRealApi,
 * and discards analytics. Otherwise it matches VerificationSDKConfigurationImpl: the same status
 * callback, the same client type, and HTTP settings taken from that class's constants. Its
 * appContext is separate from the one in VerificationSDKConfigurationImpl and must be set on its
 * own.
 */
package com.sydaro

import android.content.Context
import eu.mirivo.verification.sdk.ClientType
import eu.mirivo.verification.sdk.VerificationSDKConfiguration
import eu.mirivo.verification.sdk.VerificationStatusCallback
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager
import eu.mirivo.verification.sdk.analytics.events.VerificationEvent
import eu.mirivo.verification.sdk.analytics.events.VerificationScreen
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class MockVerificationSdkConfigurationImpl : VerificationSDKConfiguration {

    companion object {
        /**
         * Must be set before provideRetrofitBuilder is called, because the !! there throws
         * NullPointerException while it is null.
         */
        var appContext: Context? = null
    }

    override fun provideServerUrl(): String = ""

    override fun provideClientType(): ClientType {
        return ClientType.EATER
    }

    override fun provideUseRealApi(): Boolean = false

    override fun provideRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder().client(provideDefaultOkHttpClient(appContext!!))
    }

    /**
     * Each call builds a new client with a 10 MB disk cache in the app cache directory, 20 s read
     * and 40 s write timeouts, and AccessTokenInterceptor on every request.
     */
    private fun provideDefaultOkHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, VerificationSDKConfigurationImpl.TEN_MB))
            .readTimeout(VerificationSDKConfigurationImpl.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(VerificationSDKConfigurationImpl.WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .addInterceptor(AccessTokenInterceptor())
            .build()
    }

    override fun provideVerificationStatusCallback(): VerificationStatusCallback = CallbackManager

    override fun provideAnalyticsManager(): VerificationAnalyticsManager {
        // Mock configuration ignores analytics
        return object : VerificationAnalyticsManager {
            override fun event(analyticsEvent: VerificationEvent) {
            }

            override fun screen(analyticsScreen: VerificationScreen) {
            }
        }
    }

}
