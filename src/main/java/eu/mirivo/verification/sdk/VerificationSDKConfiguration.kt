package eu.mirivo.verification.sdk

import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager
import retrofit2.Retrofit

/**
 * What the host app hands to the SDK. The SDK makes an instance of the implementing class through
 * its no-argument constructor, so implementations keep their state in companion objects.
 */
interface VerificationSDKConfiguration {

    fun provideServerUrl(): String

    fun provideClientType(): ClientType

    /**
     * When false the SDK shows its built-in mock flow and sends nothing to the server.
     */
    fun provideUseRealApi(): Boolean

    fun provideRetrofitBuilder(): Retrofit.Builder

    fun provideAnalyticsManager(): VerificationAnalyticsManager

    fun provideBase64AuthHeader(): String = ""

    /**
     * By default nobody is told how the flow ended.
     */
    fun provideVerificationStatusCallback(): VerificationStatusCallback = object : VerificationStatusCallback {
        override fun onSDKFinished(status: eu.mirivo.verification.core.domain.model.VerificationFlowStatus) = Unit
    }
}
