/*
 * Supplies the SDK's live configuration and forwards SDK analytics to JavaScript. The server URL
 * comes from a system property whose tokens are filled from HttpParams at call time, the auth
 * header is HttpParams.authorization, and the status callback is CallbackManager. Analytics events
 * and screens are converted into React Native maps and emitted on "subscription_analytics". The
 * host must set appContext before provideRetrofitBuilder is called, and must set emitter for
 * analytics to reach JavaScript.
 */
package com.sydaro

import android.content.Context
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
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

class VerificationSDKConfigurationImpl : VerificationSDKConfiguration {

    companion object {
        var appContext: Context? = null
        /**
         * While this is null, every analytics event and screen is silently dropped.
         */
        var emitter: DeviceEventManagerModule.RCTDeviceEventEmitter? = null

        const val PLACEHOLDER_ENVIRONMENT = "{placeholder_environment}"

        const val PLACEHOLDER_BOLT_SERVICE = "{placeholder_bolt_service}"

        /**
         * The setting that holds the server URL (placeholders in it are filled from HttpParams);
         * by default a backend on this machine.
         */
        const val SERVER_URL_SETTING = "mirivo.verification.server.url"

        /**
         * The property is read on each access, so a value set at runtime takes effect on the next
         * provideServerUrl call.
         */
        val SERVER_URL: String
            get() = System.getProperty(SERVER_URL_SETTING, "http://127.0.0.1:8090/")

        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, the disk cache size also used by
         * MockVerificationSdkConfigurationImpl.
         */
        const val TEN_MB = (10 * 1024 * 1024).toLong()

        const val READ_TIMEOUT_MS = 20000L

        const val WRITE_TIMEOUT_MS = 40000L
    }

    override fun provideAnalyticsManager(): VerificationAnalyticsManager {
        return object : VerificationAnalyticsManager {
            override fun event(analyticsEvent: VerificationEvent) {
                // Builds {type: "action", payload: {action: event name, params: {...}}}. The
                // parameters must be String-keyed pairs so they can be spread into writableMapOf.
                val payload = writableMapOf(
                    "action" to analyticsEvent.name,
                    "params" to writableMapOf(*analyticsEvent.parameters.toTypedArray())
                )
                val writableMap = Arguments.createMap().apply {
                    putString("type", "action")
                    putMap("payload", payload)
                }

                emitter?.emit("subscription_analytics", writableMap)
            }

            override fun screen(analyticsScreen: VerificationScreen) {
                val payload = writableMapOf(
                    "screen" to analyticsScreen.name,
                    "params" to writableMapOf(*analyticsScreen.parameters.toTypedArray())
                )
                val writableMap = Arguments.createMap().apply {
                    putString("type", "screen")
                    putMap("payload", payload)
                }

                emitter?.emit("subscription_analytics", writableMap)
            }
        }
    }

    /**
     * Empty until the bridge sets HttpParams.authorization, and empty again after clearParameters.
     */
    override fun provideBase64AuthHeader(): String {
        return HttpParams.authorization
    }

    override fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder().client(provideDefaultOkHttpClient(appContext!!))

    /**
     * The bolt service token is replaced first, then the environment token. For example,
     * "x-{placeholder_environment}/" with environment "dev" gives "x-dev/". Empty HttpParams
     * values simply remove the tokens.
     */
    override fun provideServerUrl(): String {
        return SERVER_URL
            .replace(PLACEHOLDER_BOLT_SERVICE, HttpParams.boltService)
            .replace(PLACEHOLDER_ENVIRONMENT, HttpParams.environment)
    }

    override fun provideClientType(): ClientType {
        return ClientType.EATER
    }

    override fun provideVerificationStatusCallback(): VerificationStatusCallback {
        return CallbackManager
    }

    override fun provideUseRealApi(): Boolean = true

    private fun provideDefaultOkHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, TEN_MB))
            .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .addInterceptor(AccessTokenInterceptor())
            .build()
    }

    /**
     * Copies each pair into a new map according to the value's runtime type. A null value becomes
     * an explicit null entry, while values of any other type, such as Long or Float, are skipped,
     * so their keys never appear.
     */
    fun writableMapOf(vararg values: Pair<String, *>): WritableMap {
        val writableMap = Arguments.createMap()

        values.forEach { (key, value) ->
            when (value) {
                null -> writableMap.putNull(key)
                is Boolean -> writableMap.putBoolean(key, value)
                is Int -> writableMap.putInt(key, value)
                is Double -> writableMap.putDouble(key, value)
                is String -> writableMap.putString(key, value)
                is WritableMap -> writableMap.putMap(key, value)
                is WritableArray -> writableMap.putArray(key, value)
                else -> Unit
            }
        }

        return writableMap
    }

}
