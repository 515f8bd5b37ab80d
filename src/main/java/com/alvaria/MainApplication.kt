/*
 * Sets the process up in a fixed order when Android creates the application: logging, the Firebase
 * and Facebook SDKs, the foreground tracker, then the dependency provider, and only after it the
 * feature component providers, each initialised once with the shared objects it reads. The order
 * matters because every init after the provider reads the lateinit dependencies, and the stories
 * component reads the download component that an earlier init creates. The React Native host is
 * built with the application object and answers the React runtime with the package list and
 * whether developer support is on.
 */
package com.alvaria

import android.app.Application
import android.content.pm.ApplicationInfo
import com.facebook.FacebookSdk
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.alvaria.di.AppDependencyProvider
import com.alvaria.di.AppForegroundActivityProvider
import com.alvaria.di.GooglePlayMarketLinkProvider
import com.google.firebase.FirebaseApp
import com.ixsaza.ShareAttachmentsPackage
import com.sydaro.VerificationSdkPackage
import ee.peldevel.map.di.MapDependencyProvider
import ee.peldevel.map.standin.StandInMapSdk
import eu.mirivo.client.carsharing.data.di.CarsharingOfflineModeCoreComponentProvider
import eu.mirivo.client.carsharing.data.di.CarsharingOfflineModeCoreInputDependencyProvider
import eu.mirivo.client.appstate.di.AppStateComponentProvider
import eu.mirivo.client.consentscore.di.ConsentsComponentProvider
import eu.mirivo.client.consentscore.di.ConsentsNetworkInputDependencyProvider
import eu.mirivo.client.core.home.di.HomeCoreComponentProvider
import eu.mirivo.client.creditcard.core.di.CreditCardComponentProvider
import eu.mirivo.client.design.common.html.DesignHtmlHolder
import eu.mirivo.client.deviceinfo.di.DeviceInfoComponentProvider
import eu.mirivo.client.dynamic.di.DynamicFeatureProvider
import eu.mirivo.client.dynamic.internal.googleplay.DynamicFeatureRepositoryFactoryImpl
import eu.mirivo.client.download.di.DownloadComponentProvider
import eu.mirivo.client.inappcomm.di.InappCommunicationComponentProvider
import eu.mirivo.client.login.di.LoginComponentProvider
import eu.mirivo.client.rx.schedulers.ProductionSchedulers
import eu.mirivo.client.sidemenucore.di.SideMenuComponentProvider
import eu.mirivo.client.threeds.di.ThreeDSComponentProvider
import eu.mirivo.client.threeds.di.ThreeDSInputDependencyProvider
import eu.mirivo.client.threeds.ui.ThreeDSActivity
import eu.mirivo.client.social.di.SocialComponentProvider
import eu.mirivo.client.social.di.SocialInputDependencyProvider
import eu.mirivo.client.stories.di.StoriesComponentProvider
import eu.mirivo.client.stories.di.StoriesInputDependencyProvider
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.searchaddress.core.di.SearchAddressComponentProvider
import eu.mirivo.searchaddress.core.di.SearchAddressInputDependencyProvider
import eu.mirivo.client.user.di.VisitorComponentProvider
import eu.mirivo.client.user.di.VisitorInputDependencyProvider
import eu.mirivo.client.utils.logger.Loggers
import expo.modules.ExpoModulesPackage
import expo.modules.ExpoModulesPackageList
import timber.log.Timber

/**
 * The app: its React Native host registers every native package, and the Expo modules through the Expo package.
 * At start it creates the native core's shared parts and hands them to the components that need them.
 */
class MainApplication : Application(), ReactApplication {

    /** The schedulers the native core's Rx code runs on. */
    val rxSchedulers: RxSchedulers = ProductionSchedulers()

    /** Which of the app's activities is current and whether the app is in the foreground. */
    val foregroundActivityProvider = AppForegroundActivityProvider(MainActivity::class.java)

    /** The shared objects the feature components are given. */
    lateinit var dependencies: AppDependencyProvider
        /**
         * Only onCreate assigns it; reading it before onCreate has run throws
         * UninitializedPropertyAccessException, as with any unset lateinit property.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        // Planting only when no tree is planted yet keeps a second DebugTree out, which would
        // print each log line twice.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // Firebase and Facebook start from the settings in the resources and the manifest, as their init providers would.
        FirebaseApp.initializeApp(this)
        // The suppression only silences the deprecation warning of sdkInitialize; the call still
        // runs.
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(this)
        // Registered here, before any activity starts, so the tracker receives MainActivity's
        // first lifecycle callbacks and knows the current activity from the start.
        registerActivityLifecycleCallbacks(foregroundActivityProvider)
        // Built after the tracker is registered, since the provider keeps the tracker and hands it
        // out as both the foreground activity and the app foreground state provider; most of its
        // members are lazy, so this builds only its eager fields.
        dependencies = AppDependencyProvider(this, rxSchedulers, foregroundActivityProvider)
        // Builds the engine that the dependency provider's designHtml reads back from the same
        // holder, so it runs before any component init below could ask for it.
        DesignHtmlHolder.buildEngine(this)
        // Must run before the stories init below, which takes
        // DownloadComponentProvider.getComponent().
        DownloadComponentProvider.init(this, rxSchedulers)
        MapDependencyProvider.init(StandInMapSdk.Factory(), MapLogger)
        // MAX_CONCURRENT_FEATURE_INSTALLS lets two on-demand feature installs run at once.
        DynamicFeatureProvider.init(DynamicFeatureRepositoryFactoryImpl(this), MAX_CONCURRENT_FEATURE_INSTALLS)
        // The offline-mode core takes only Gson, the context and the dispatchers, not the whole
        // provider.
        CarsharingOfflineModeCoreComponentProvider.init(
            CarsharingOfflineModeCoreInputDependencyProvider(dependencies.gson(), this, dependencies.dispatchersBundle())
        )
        ConsentsComponentProvider.init(ConsentsNetworkInputDependencyProvider(dependencies))
        DeviceInfoComponentProvider.init(dependencies)
        CreditCardComponentProvider.init(dependencies)
        ThreeDSComponentProvider.init(
            ThreeDSInputDependencyProvider(
                dependencies, foregroundActivityProvider, ThreeDSActivity::class.java, GooglePlayMarketLinkProvider(),
            )
        )
        SideMenuComponentProvider.init(dependencies)
        StoriesComponentProvider.init(StoriesInputDependencyProvider(dependencies, DownloadComponentProvider.getComponent()))
        InappCommunicationComponentProvider.init(dependencies)
        HomeCoreComponentProvider.init(dependencies)
        AppStateComponentProvider.init(dependencies)
        LoginComponentProvider.init(dependencies)
        // Asking the provider for its authenticator builds it here, and with it AppAnalytics and
        // the analytics manager, if no earlier init has done so.
        VisitorComponentProvider.init(
            VisitorInputDependencyProvider(
                dependencies, foregroundActivityProvider, dependencies.authenticator(), dependencies.analyticsManager(),
                dependencies.sendErrorAnalyticsUseCase(),
            )
        )
        // boltApiCreator reads the backend URL setting at this call, so the creator passed here
        // carries the URL as it stands at start.
        SearchAddressComponentProvider.init(
            SearchAddressInputDependencyProvider(
                dependencies.boltApiCreator(), rxSchedulers, dependencies.dispatchersBundle(), dependencies.gson(),
                dependencies.sendErrorAnalyticsUseCase(), dependencies.targetingManager(),
            )
        )
        SocialComponentProvider.init(
            SocialInputDependencyProvider(
                dependencies, foregroundActivityProvider, dependencies.analyticsManager(), dependencies.sendErrorAnalyticsUseCase(),
            )
        )
    }

    private companion object {
        /** How many on-demand feature installs may run at once. */
        const val MAX_CONCURRENT_FEATURE_INSTALLS = 2
    }

    /** The map SDK logs through the app's map logger. */
    private object MapLogger : ee.peldevel.map.utils.Logger {
        /**
         * Resolved once, when the object is first used, and shared by all five methods, each of
         * which forwards to the method of the same name.
         */
        private val logger = Loggers.Core.map
        override fun e(e: Throwable) = logger.e(e)
        override fun d(msg: String) = logger.d(msg)
        override fun v(msg: String) = logger.v(msg)
        override fun w(msg: String) = logger.w(msg)
        override fun i(msg: String) = logger.i(msg)
    }

    /**
     * Created with the application object; the React runtime asks it for the packages and the
     * developer-support flag.
     */
    override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        // True only when the installed build is debuggable; a release build gets false and so no
        // developer support.
        override fun getUseDeveloperSupport(): Boolean =
            (this@MainApplication.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Each call builds new package instances; ExpoModulesPackage wraps the generated list of
        // Expo modules, so those modules need no entry of their own here.
        override fun getPackages(): List<ReactPackage> = listOf(
            AppRestartPackage(),
            BoltSharedStoragePackage(),
            DeviceTimeFormatPackage(),
            GooglePayPackage(),
            IDFAPackage(),
            ReCaptchaPackage(),
            SecureFlagPackage(),
            SimpleHmacPackage(),
            ShareAttachmentsPackage(),
            VerificationSdkPackage(),
            ExpoModulesPackage(ExpoModulesPackageList()),
        )
    }
}
