/*
 * Supplies the graph's services that depend on the host configuration or need only plain
 * construction. Every provider sits in the companion object with @JvmStatic, so Dagger calls it as
 * a static method and never needs an instance of the abstract module. The configuration bound in
 * VerificationComponent feeds the server url, the Retrofit builder, the analytics sink and the
 * client type. None of the providers is scoped, so each injection calls its provider again.
 */
package eu.mirivo.verification.sdk.di

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Provides
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.helper.permission.PermissionHelperApi23
import eu.mirivo.client.helper.permission.PermissionHelperCompat
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.verification.core.domain.model.WebViewQueryParamsWrapperImpl
import eu.mirivo.verification.core.network.VerificationClientType
import eu.mirivo.verification.sdk.ClientTypeMapper
import eu.mirivo.verification.sdk.VerificationSDKConfiguration
import eu.mirivo.verification.sdk.analytics.AnalyticsManagerImpl
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager
import eu.mirivo.verification.sdk.analytics.mapper.AnalyticsEventMapper
import eu.mirivo.verification.sdk.analytics.mapper.AnalyticsScreenMapper
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the SDK makes itself, in place of the host app's singletons: the API creators on the
 * configuration's server, analytics that go to the configuration's manager, preferences and the
 * permission helpers.
 */
@dagger.Module
abstract class VerificationModule {

    companion object {

        @Provides
        @JvmStatic
        fun analyticsManager(configuration: VerificationSDKConfiguration): VerificationAnalyticsManager =
            configuration.provideAnalyticsManager()

        /**
         * Wraps the host's sink so that the flow's own AnalyticsManager calls reach it; the two
         * mappers are built directly, not taken from the graph.
         */
        @Provides
        @JvmStatic
        fun internalAnalyticsManager(analyticsManager: VerificationAnalyticsManager): AnalyticsManager =
            AnalyticsManagerImpl(AnalyticsEventMapper(), AnalyticsScreenMapper(), analyticsManager)

        /**
         * ApiCreator and BoltApiCreator below both point at the configuration's server, and each
         * one calls provideRetrofitBuilder again through retrofitBuilder.
         */
        @Provides
        @JvmStatic
        fun apiCreator(configuration: VerificationSDKConfiguration): ApiCreator =
            ApiCreator(configuration.provideServerUrl(), configuration.retrofitBuilder())

        @Provides
        @JvmStatic
        fun boltApiCreator(configuration: VerificationSDKConfiguration): BoltApiCreator =
            BoltApiCreator(configuration.provideServerUrl(), configuration.retrofitBuilder())

        /**
         * Unscoped, so every injection receives a separate Gson with default settings.
         */
        @Provides
        @JvmStatic
        fun gson(): Gson = Gson()

        @Provides
        @JvmStatic
        fun imageUiMapper(): ImageUiMapper = ImageUiMapper()

        /**
         * The application id is the face core library's package name, and the environment is fixed
         * to LIVE whatever the host's own build is.
         */
        @Provides
        @JvmStatic
        fun provideCoreConfig(configuration: VerificationSDKConfiguration): CoreConfig = CoreConfig(
            applicationId = eu.mirivo.client.verification.face.core.BuildConfig.LIBRARY_PACKAGE_NAME,
            buildEnvironment = CoreConfig.BuildEnvironment.LIVE,
            distributionChannel = "",
            distribution = CoreConfig.Distribution.GOOGLE_PLAY,
            brandName = "",
            mixPanelToken = "",
            smsVerificationAppHash = "",
            hmsAppId = "",
            appsFlyerLink = "",
        )

        /**
         * The generated factory hands over the dispatchers too; the base's KeyboardManager needs
         * only the activity.
         */
        @Provides
        @JvmStatic
        fun provideKeyboardManager(activity: FragmentActivity, dispatchersBundle: DispatchersBundle): KeyboardManager =
            KeyboardManager(activity)

        /**
         * Dagger must build both helpers to call this, though only one is returned: API 23 (M) and
         * above gets the runtime-permission helper, and older versions get the compat one.
         */
        @Provides
        @JvmStatic
        fun providePermissionHelper(compat: PermissionHelperCompat, helperMarshmallow: PermissionHelperApi23): PermissionHelper =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) helperMarshmallow else compat

        /**
         * The SDK keeps its preferences in its own private file, named by PREFERENCES_NAME, apart
         * from the host app's preferences.
         */
        @Provides
        @JvmStatic
        fun provideRxPreferences(context: Context): RxSharedPreferences =
            RxSharedPreferences.create(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

        /**
         * Turns the host's ClientType into the network layer's client kind through
         * ClientTypeMapper.
         */
        @Provides
        @JvmStatic
        fun provideVerificationClientType(mapper: ClientTypeMapper, configuration: VerificationSDKConfiguration): VerificationClientType =
            mapper.toClientKind(configuration.provideClientType())

        @Provides
        @JvmStatic
        fun provideWebViewQueryParamsWrapper(configuration: VerificationSDKConfiguration): WebViewQueryParamsWrapper =
            WebViewQueryParamsWrapperImpl(emptyMap())

        /**
         * RxPermissions is made on the hosting activity, which it needs in order to ask for
         * permissions.
         */
        @Provides
        @JvmStatic
        fun rxPermission(activity: FragmentActivity): RxPermissions = RxPermissions(activity)

        /**
         * The host's builder carries its OkHttp client; the SDK adds how bodies are read and how
         * calls are returned.
         */
        private fun VerificationSDKConfiguration.retrofitBuilder() = provideRetrofitBuilder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        /**
         * Used only by provideRxPreferences; changing it moves the SDK to a different preference
         * file that starts without the earlier values.
         */
        private const val PREFERENCES_NAME = "verification_sdk"
    }
}
