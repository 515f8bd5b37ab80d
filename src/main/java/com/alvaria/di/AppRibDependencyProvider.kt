/*
 * Hands the RIBs under the launcher's MainActivity everything bound to that activity: windows,
 * permissions, dialogs, keyboard, snackbar and full-screen overlays. Anything not overridden is
 * forwarded to the app-wide provider by delegation. Most helpers are lazy, built on first request
 * and reused after that. A few (the UI mappers, the insets delegate, the splash window controller)
 * are new on each call. The progress, story and web-view overlays each keep at most one router
 * attached to the root's full-screen container and detach it when closed. The map and
 * native-screen members throw.
 */
package com.alvaria.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alvaria.LauncherTopNotificationManager
import com.alvaria.MainActivity
import com.alvaria.MainRootRouter
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.tbruyelle.rxpermissions2.RxPermissions
import ee.peldevel.client.core.services.screenshot.ScreenshotManager
import ee.peldevel.client.core.services.screenshot.ScreenshotManagerImpl
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.android.webview.WebPageRibBuilder
import eu.mirivo.android.webview.WebPageRibListener
import eu.mirivo.android.webview.WebPageRibRouter
import eu.mirivo.android.webview.util.WebpageCloseAction
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.commondeps.BasicRibDependencyProvider
import eu.mirivo.client.commondeps.EntryPointRibDependencyProvider
import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.commondeps.SingletonDependencyProvider
import eu.mirivo.client.commondeps.ribs.RibActivityController
import eu.mirivo.client.commondeps.ribs.RibDialogController
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.commondeps.ui.DrawerMenuButtonController
import eu.mirivo.client.commondeps.ui.DrawerMenuButtonControllerImpl
import eu.mirivo.client.commondeps.ui.MainScreenDelegate
import eu.mirivo.client.commondeps.ui.MapOverlayController
import eu.mirivo.client.commondeps.ui.ShowDialogDelegate
import eu.mirivo.client.commondeps.ui.ShowDialogDelegateImpl
import eu.mirivo.client.commondeps.ui.SplashScreenDelegate
import eu.mirivo.client.commondeps.ui.SplashScreenWindowController
import eu.mirivo.client.commondeps.ui.TopNotificationManager
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate
import eu.mirivo.client.commondeps.ui.mapper.ButtonUiModelMapper
import eu.mirivo.client.commondeps.ui.mapper.ButtonUiModelMapperImpl
import eu.mirivo.client.commondeps.ui.mapper.PaymentInformationUiMapper
import eu.mirivo.client.commondeps.ui.mapper.PaymentInformationUiMapperImpl
import eu.mirivo.client.commondeps.ui.navigation.AddressPickerScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.RideDetailsScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.StaticModalScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.commondeps.ui.navigation.WebViewScreenRouter
import eu.mirivo.client.commondeps.ui.networkstatus.NetworkStatusMessagesSwitcher
import eu.mirivo.client.commondeps.ui.pin.ChangePickupPinDelegate
import eu.mirivo.client.commondeps.ui.pin.PinDelegate
import eu.mirivo.client.commondeps.ui.progress.ProgressDelegate
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.commondeps.utils.KeyboardController
import eu.mirivo.client.commondeps.utils.MapStateProvider
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.core.market.domain.OpenAppMarketDelegate
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.design.common.html.DesignHtml
import eu.mirivo.client.design.common.html.DesignHtmlParser
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.controller.overlay.implementation.NavigationBarControllerImpl
import eu.mirivo.client.design.snackbar.SnackbarHelper
import eu.mirivo.client.design.snackbar.SnackbarHelperImpl
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.locationcore.data.location.LocationSettings
import eu.mirivo.client.locationcore.data.storage.GpsLocationStorageImpl
import eu.mirivo.client.locationcore.domain.interactor.UpdateLocationPermissionStateUseCase
import eu.mirivo.client.locationcore.util.EnableLocationInAppDelegate
import eu.mirivo.client.locationcore.util.EnableLocationInAppHelper
import eu.mirivo.client.paymentcardscanner.domain.PaymentCardOcrDelegate
import eu.mirivo.client.permission.RequestPermissionHelper
import eu.mirivo.client.ribsshared.progress.ProgressRibArgs
import eu.mirivo.client.ribsshared.progress.ProgressRibBuilder
import eu.mirivo.client.ribsshared.progress.ProgressRibRouter
import eu.mirivo.client.ribsshared.progress.delegate.ProgressRibDelegate
import eu.mirivo.client.social.di.SocialComponentProvider
import eu.mirivo.client.stories.rib.flow.StoryFlowBuilder
import eu.mirivo.client.stories.rib.flow.StoryFlowRibArgs
import eu.mirivo.client.stories.rib.flow.StoryFlowRibListener
import eu.mirivo.client.stories.rib.flow.StoryFlowRouter
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.updateapp.data.mapper.UpdateInfoMapper
import eu.mirivo.client.updateapp.data.repository.UpdateAppUserOptionRepository
import eu.mirivo.client.updateapp.util.GooglePlayInAppUpdateCheckerDelegate
import eu.mirivo.client.updateapp.util.InAppInstallCallback
import eu.mirivo.client.updateapp.util.InAppInstallStateUpdatedListener
import eu.mirivo.client.updateapp.util.InAppUpdateInfoRepository
import eu.mirivo.client.updateapp.util.InAppUpdatesChecker
import eu.mirivo.client.updateapp.util.InAppUpdatesInstaller
import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.stubs.paymentcardscanner.NoScannerPaymentCardOcrDelegate
import eu.mirivo.verification.sdk.ribdependencies.common.KeyboardControllerImpl
import eu.mirivo.verification.sdk.ribdependencies.common.RequestPermissionDelegate
import eu.mirivo.verification.sdk.ribdependencies.common.RequestPermissionHelperImpl
import eu.mirivo.verification.sdk.ribdependencies.common.ResourcesProviderImpl
import eu.mirivo.verification.sdk.ribdependencies.common.RibWindowControllerImpl
import eu.mirivo.verification.sdk.ribdependencies.common.WindowInsetsViewDelegateImpl
import expo.modules.boltsplash.BoltSplashScreen

/**
 * The launcher's activity-level provider: what [activity] shares with the RIBs attached under its root
 * ([MainRootRouter]), built from the project's classes, each once; app-wide members come from [singleton].
 * The activity is the RIBs' RxActivityEvents/CoActivityEvents, and the root's views are their containers.
 */
class AppRibDependencyProvider(
    private val activity: MainActivity,
    private val singleton: SingletonDependencyProvider,
) : RibDependencyProvider, EntryPointRibDependencyProvider, SingletonDependencyProvider by singleton {

    /**
     * A getter, not a stored value: it reads the activity's root router on each access, so
     * building this provider does not need the root yet.
     */
    private val root: MainRootRouter
        get() = activity.rootRouter

    /**
     * These three chain: the window controller wraps the navigation bar controller, which wraps
     * the keyboard manager, and each is one shared instance per provider.
     */
    private val keyboardManager by lazy { KeyboardManager(activity) }
    private val navigationBarController by lazy { NavigationBarControllerImpl(activity, keyboardManager) }
    private val windowController by lazy { RibWindowControllerImpl(activity, navigationBarController) }
    private val resourcesProvider by lazy { ResourcesProviderImpl(activity) }
    /**
     * The same instance is returned by rxPermissions() and used by requestPermissionHelper below.
     */
    private val rxPermissions by lazy { RxPermissions(activity) }
    /**
     * The activity fills both the first and the last parameter. The delegate uses the app-wide Rx
     * schedulers.
     */
    private val requestPermissionHelper by lazy {
        RequestPermissionHelperImpl(
            activity,
            RequestPermissionDelegate(rxPermissions, singleton.rxSchedulers()),
            singleton.rxSharedPreferences(),
            UpdateLocationPermissionStateUseCase(singleton.locationPermissionProvider(), singleton.permissionHelper()),
            activity,
        )
    }
    /**
     * The container's view id is read once, when the helper is first built.
     */
    private val snackbarHelper by lazy { SnackbarHelperImpl(activity, root.fullscreenContainer.id) }
    private val keyboardController by lazy { KeyboardControllerImpl(activity) }
    /**
     * Dialog text for errors comes from the app-wide errorToText.
     */
    private val showDialogDelegate by lazy { ShowDialogDelegateImpl(activity, singleton.errorToText()) }

    /** Google Play's in-app update: checks, downloads and installs the app's update in this activity. */
    private val inAppUpdateChecker by lazy {
        // One update manager is shared by the checker, the installer and the install-state
        // listener.
        val updateManager = AppUpdateManagerFactory.create(activity)
        // One info repository is shared by the checker, the delegate, the installer and the
        // listener, so state written by one is read by the rest.
        val updateInfoRepository = InAppUpdateInfoRepository()
        // Shared by the checker and the delegate, backed by the app-wide coroutine preferences.
        val userOptionRepository = UpdateAppUserOptionRepository(singleton.coroutinesPreferenceFactory())
        // The downloaded state reaches the update UI through the info repository, which the listener sets first.
        val installCallback = object : InAppInstallCallback {
            override fun onInAppUpdateDownloaded() = Unit
        }
        GooglePlayInAppUpdateCheckerDelegate(
            singleton.analyticsManager(),
            InAppUpdatesChecker(
                activity, updateManager, updateInfoRepository,
                OpenAppMarketDelegate(activity, singleton.appMarketLinkProvider()), userOptionRepository,
            ),
            updateInfoRepository,
            userOptionRepository,
            UpdateInfoMapper(),
        ) {
            // The installer is built inside the lambda handed to the delegate, not when the
            // checker is built.
            InAppUpdatesInstaller(
                activity, updateManager, updateInfoRepository,
                InAppInstallStateUpdatedListener(updateManager, updateInfoRepository, installCallback),
            )
        }
    }

    /** Told the results of the location-settings prompts that [enableLocationInAppHelper] opens. */
    private val enableLocationInAppDelegate = EnableLocationInAppDelegate()
    /**
     * Shares enableLocationInAppDelegate with onActivityResult, which is how the prompt's result
     * gets back to the helper.
     */
    private val enableLocationInAppHelper by lazy {
        EnableLocationInAppHelper(activity, GpsLocationStorageImpl(activity, LocationSettings()), enableLocationInAppDelegate)
    }
    private val drawerMenuButtonController by lazy { DrawerMenuButtonControllerImpl() }
    /**
     * Kept as a Lazy object so onActivityResult can ask isInitialized without building the
     * manager.
     */
    private val screenshotManagerLazy = lazy { ScreenshotManagerImpl(activity, singleton.dispatchersBundle()) }
    private val screenshotManager by screenshotManagerLazy
    private val paymentCardOcrDelegate by lazy { NoScannerPaymentCardOcrDelegate() }
    private val networkStatusMessagesSwitcher by lazy { NetworkStatusMessagesSwitcher() }
    /**
     * Bound to the root view as it is at first use.
     */
    private val topNotificationManager by lazy { LauncherTopNotificationManager(root.view) }

    /**
     * Delegates to this provider, not to singleton, so the progress RIB sees every member this
     * class overrides.
     */
    private val progressParent = object : ProgressRibBuilder.ParentComponent, SingletonDependencyProvider by this {}

    /** Shows the progress RIB in the root's full-screen container until hidden. */
    private val progressDelegate = object : ProgressRibDelegate {
        // Non-null exactly while a progress RIB is attached.
        private var progress: ProgressRibRouter? = null

        override fun showProgress(args: ProgressRibArgs) {
            // A second show while one is visible is ignored, and its args are dropped.
            if (progress != null) return
            progress = ProgressRibBuilder(progressParent).build(root.fullscreenContainer, args).also(root::attachFullscreen)
        }

        override fun hideProgress() {
            // Hiding with nothing shown does nothing. The field is cleared first, so the next
            // showProgress builds a fresh RIB.
            val router = progress ?: return
            progress = null
            root.detachFullscreen(router)
        }
    }

    /** Opens a story over the launcher: the story flow, in its own container in the full-screen one, until it closes. */
    private val storyScreenRouter = object : StoryScreenRouter, StoryFlowBuilder.ParentComponent, StoryFlowRibListener,
        BasicRibDependencyProvider by this {
        // Non-null exactly while a story flow is attached.
        private var flow: StoryFlowRouter? = null

        override fun openStory(storyId: String) {
            // One story at a time: openStory("a") then openStory("b") leaves "a" open and drops
            // "b".
            if (flow != null) return
            // Unlike the progress and web-page RIBs, the builder gets a new FrameLayout as its
            // parent, not the full-screen container itself.
            flow = StoryFlowBuilder(this).build(FrameLayout(activity), StoryFlowRibArgs.SingleStory(storyId))
                .also(root::attachFullscreen)
        }

        // Called by the story flow through storyFlowRibListener(). A close with no story open does
        // nothing.
        override fun onStoryFlowClosed() {
            val router = flow ?: return
            flow = null
            root.detachFullscreen(router)
        }

        // Returns itself, so the flow's close comes back to this router.
        override fun storyFlowRibListener(): StoryFlowRibListener = this
        // The same lazily built update checker as inAppUpdateChecker(); opening a story builds it
        // if nothing has yet.
        override fun inAppUpdateCheckerDelegate(): InAppUpdateCheckerDelegate = inAppUpdateChecker
        override fun screenshotDetectionStrategy() = singleton.screenshotDetectionStrategy()
    }

    /** Opens a web page over the launcher, in the full-screen container, until the page closes. */
    private val webViewScreenRouter = object : WebViewScreenRouter, WebPageRibBuilder.ParentComponent, WebPageRibListener,
        BasicRibDependencyProvider by this {
        // Non-null exactly while a web page is attached.
        private var page: WebPageRibRouter? = null

        override fun openWebView(model: OpenWebViewModel) {
            // One page at a time: a second open while one is showing drops its model.
            if (page != null) return
            page = WebPageRibBuilder(this).build(root.fullscreenContainer, model).also(root::attachFullscreen)
        }

        // Every close action detaches the page the same way; the action's value is not read.
        override fun onCloseWebPageRib(action: WebpageCloseAction) {
            val router = page ?: return
            page = null
            root.detachFullscreen(router)
        }

        override fun closeListener(): WebPageRibListener = this
        override fun activity(): Activity = activity
        // A new insets delegate on each call, around the shared navigation bar controller.
        override fun windowInsetsViewDelegate() = fitsInsetsViewDelegate()
        override fun navBarController() = navigationBarController
        override fun intentRouter() = singleton.intentRouter()
        override fun webViewQueryParamsWrapper() = singleton.webViewQueryParamsWrapper()
        override fun jwtTokenRepository() = singleton.jwtTokenRepository()
    }

    /**
     * The launcher's splash ([BoltSplashScreen], the one MainActivity shows at start). It shows the app's own
     * splash images and has no place for a custom logo: a requested logo is never loaded.
     */
    private val splashScreenDelegate = object : SplashScreenDelegate {
        // Holds only the latest listener set.
        private var stateListener: SplashScreenDelegate.StateListener? = null

        override fun showCustomLogo(logoModel: ImageUiModel.WebImage, durationMs: Int, footer: String) = Unit
        override fun addSplashScreenView() = BoltSplashScreen.show(activity)
        // Returns at once without suspending, so a caller waiting for a logo always gets the
        // failure event.
        override suspend fun awaitSplashEvent(): SplashScreenDelegate.CustomSplashEvent =
            SplashScreenDelegate.CustomSplashEvent.LogoLoadingFailure

        override fun hideSplash(animate: Boolean) {
            // The splash is hidden before the listener is told.
            BoltSplashScreen.hide()
            // The listener call is posted to the UI thread, and the listener is read when the task
            // runs, so hideSplash may be called from any thread.
            activity.runOnUiThread { stateListener?.onSplashHidden() }
        }

        override fun setStateListener(stateListener: SplashScreenDelegate.StateListener) {
            // Replaces any earlier listener.
            this.stateListener = stateListener
        }
    }

    /** The activity's results: the location-settings prompt's, the screenshot permission's and the Facebook log-in's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to all three receivers, whatever its requestCode.
        enableLocationInAppDelegate.onActivityResult(requestCode, resultCode)
        SocialComponentProvider.get().facebookLoginDelegate().onActivityResult(requestCode, resultCode, data)
        // If the screenshot manager was never requested, it is not built just to receive a result.
        if (screenshotManagerLazy.isInitialized()) screenshotManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The one MainActivity serves as all of these types, including both event sources the RIBs
     * observe.
     */
    override fun appCompatActivity(): AppCompatActivity = activity
    override fun activity(): Activity = activity
    override fun fragmentActivity(): FragmentActivity = activity
    override fun fragmentManager(): FragmentManager = activity.supportFragmentManager
    override fun context(): Context = activity
    override fun rxActivityEvents(): RxActivityEvents = activity
    override fun coActivityEvents(): CoActivityEvents = activity
    override fun requestPermissionHelper(): RequestPermissionHelper = requestPermissionHelper
    override fun navigationBarController(): NavigationBarController = navigationBarController
    /**
     * New on each call, wrapping the shared navigation bar controller.
     */
    override fun fitsInsetsViewDelegate(): WindowInsetsViewDelegate = WindowInsetsViewDelegateImpl(navigationBarController)
    override fun resourcesProvider(): ResourcesProvider = resourcesProvider
    override fun rxPermissions(): RxPermissions = rxPermissions
    override fun snackbarHelper(): SnackbarHelper = snackbarHelper
    override fun inAppUpdateChecker(): InAppUpdateCheckerDelegate = inAppUpdateChecker
    /**
     * Both controllers are empty private objects, so each call returns the same instance.
     */
    override fun ribActivityController(): RibActivityController = ActivityController
    override fun ribDialogController(): RibDialogController = DialogController
    override fun keyboardManager(): KeyboardManager = keyboardManager
    override fun keyboardController(): KeyboardController = keyboardController
    override fun showDialogDelegate(): ShowDialogDelegate = showDialogDelegate
    override fun windowController(): RibWindowController = windowController

    /**
     * These forward to singleton, as the delegation does for every member not overridden.
     */
    override fun targetingManager(): TargetingManager = singleton.targetingManager()
    override fun rxSchedulers(): RxSchedulers = singleton.rxSchedulers()
    override fun analyticsManager(): AnalyticsManager = singleton.analyticsManager()
    override fun dispatchersBundle(): DispatchersBundle = singleton.dispatchersBundle()
    override fun designHtml(): DesignHtml = singleton.designHtml()
    override fun coreConfig(): CoreConfig = singleton.coreConfig()

    override fun enableLocationInAppHelper(): EnableLocationInAppHelper = enableLocationInAppHelper
    /**
     * The app-wide designHtml object also serves as the parser.
     */
    override fun designHtmlParser(): DesignHtmlParser = singleton.designHtml()
    override fun paymentCardOcrDelegate(): PaymentCardOcrDelegate = paymentCardOcrDelegate

    /** The launcher's root shows the React view, no map: its main screen moves nothing. */
    override fun mainScreenDelegate(): MainScreenDelegate = MainScreenDelegate.StubDelegate
    override fun rxDrawerMenuController(): DrawerMenuButtonController = drawerMenuButtonController
    override fun screenshotManager(): ScreenshotManager = screenshotManager
    /**
     * Each of these three mappers is built anew on every call.
     */
    override fun buttonUiModelMapper(): ButtonUiModelMapper = ButtonUiModelMapperImpl()
    override fun imageUiMapper(): ImageUiMapper = ImageUiMapper()
    override fun paymentInfoMapper(): PaymentInformationUiMapper = PaymentInformationUiMapperImpl()
    override fun progressDelegate(): ProgressDelegate = progressDelegate
    /**
     * The three containers are read from the root router at call time.
     */
    override fun rootContainer(): ViewGroup = root.view
    override fun fullscreenContainer(): ViewGroup = root.fullscreenContainer
    override fun fullscreenVoipContainer(): ViewGroup = root.fullscreenVoipContainer
    override fun networkStatusMessagesSwitcher(): NetworkStatusMessagesSwitcher = networkStatusMessagesSwitcher
    override fun storyScreenRouter(): StoryScreenRouter = storyScreenRouter
    override fun webViewScreenRouter(): WebViewScreenRouter = webViewScreenRouter
    override fun topNotificationManager(): TopNotificationManager = topNotificationManager
    override fun splashScreenDelegate(): SplashScreenDelegate = splashScreenDelegate
    /**
     * A new object on each call. Window members go to windowController and splash members to
     * splashScreenDelegate, so hiding through it runs the same hide-and-notify.
     */
    override fun splashScreenWindowController(): SplashScreenWindowController =
        object : SplashScreenWindowController, RibWindowController by windowController, SplashScreenDelegate by splashScreenDelegate {}

    /** Throws: the launcher has no native ride-details screen (React draws the ride). */
    override fun rideDetailsScreenRouter(): RideDetailsScreenRouter = notInApp("RideDetailsScreenRouter")

    /** Throws: the launcher has no native address picker (React's search screen picks addresses). */
    override fun addressPickerScreenRouter(): AddressPickerScreenRouter = notInApp("AddressPickerScreenRouter")

    /** Throws: the app has no static-modal screen to open a modal by id in. */
    override fun staticModalScreenRouter(): StaticModalScreenRouter = notInApp("StaticModalScreenRouter")

    /** Throws: the launcher has no native map to lay an overlay on (React draws the map). */
    override fun mapOverlayController(): MapOverlayController = notInApp("MapOverlayController")

    /** Throws: the launcher has no native map whose state to give (React draws the map). */
    override fun mapStateProvider(): MapStateProvider = notInApp("MapStateProvider")

    /** Throws: the launcher has no native map screen whose floating buttons to control. */
    override fun buttonsController(): ButtonsController = notInApp("ButtonsController")

    /** Throws: the launcher has no native map to put a pin on. */
    override fun pinDelegate(): PinDelegate = notInApp("PinDelegate")

    /** Throws: the launcher has no native map whose pickup pin to move. */
    override fun changePickup(): ChangePickupPinDelegate = notInApp("ChangePickupPinDelegate")

    /**
     * Returns Nothing, so every caller above can use it as its own return type. For example,
     * pinDelegate() throws "PinDelegate: the app has no implementation of it (no native main
     * screen)".
     */
    private fun notInApp(type: String): Nothing =
        throw UnsupportedOperationException("$type: the app has no implementation of it (no native main screen)")

    /**
     * Both objects only implement the interfaces and add no members of their own.
     */
    private object ActivityController : RibActivityController
    private object DialogController : RibDialogController
}
