package eu.mirivo.client.ribsshared

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.RibActivity
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.webview.WebPageRibBuilder
import eu.mirivo.android.webview.WebPageRibListener
import eu.mirivo.android.webview.util.WebpageCloseAction
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.AnalyticsProperty
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.design.controller.overlay.implementation.NavigationBarControllerImpl
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorBuilder
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorRibArgs
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorBuilder
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorRibArgs
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import eu.mirivo.client.ribsshared.intent.IntentRouterImpl
import eu.mirivo.client.ribsshared.progress.ProgressRibArgs
import eu.mirivo.client.ribsshared.progress.ProgressRibBuilder
import com.alvaria.MainApplication
import eu.mirivo.client.commondeps.SingletonDependencyProvider
import eu.mirivo.client.rx.schedulers.ProductionSchedulers
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy
import eu.mirivo.client.stories.rib.flow.StoryFlowBuilder
import eu.mirivo.client.stories.rib.flow.StoryFlowRibArgs
import eu.mirivo.client.stories.rib.flow.StoryFlowRibListener
import eu.mirivo.verification.sdk.ribdependencies.common.RibWindowControllerImpl
import eu.mirivo.client.user.domain.model.JwtAccessTokenConfig
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.verification.sdk.ribdependencies.common.ResourcesProviderImpl
import eu.mirivo.verification.sdk.ribdependencies.common.WindowInsetsViewDelegateImpl
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate
import eu.mirivo.client.updateapp.rib.UpdateAppRibArgs
import eu.mirivo.client.updateapp.rib.UpdateAppRibBuilder
import eu.mirivo.client.updateapp.rib.UpdateAppRibListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.design.common.html.DesignHtmlHolder
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchInfo
import eu.mirivo.client.targeting.experiment.Experiment

/**
 * A launcher-like activity whose root RIB hosts the shared RIBs as dynamic states, its interactor
 * being their parent component and listener (as a screen of the app would be), for the tests of
 * the shared RIBs.
 */
class SharedRibHostActivity : RibActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        setTheme(eu.mirivo.client.countrypicker.R.style.Theme_Mirivo)
        // The app's startup initialises EmojiCompat, which the text views use.
        if (!EmojiCompat.isConfigured()) {
            EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
        }
        // As does the HTML engine that the texts of HTML models are read with.
        DesignHtmlHolder.buildEngine(this)
        super.onCreate(savedInstanceState)
    }

    override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*> {
        val interactor = SharedRibHostInteractor(this)
        return SharedRibHostRouter(FrameLayout(this), interactor).also { interactor.setRouter(it) }
    }
}

class SharedRibHostRouter(view: FrameLayout, interactor: SharedRibHostInteractor) :
    BaseDynamicRouter<FrameLayout>(view, interactor) {

    private val host = interactor

    val webPage = dynamicState(
        tag = "web_page",
        builder = { parent: ViewGroup, model: OpenWebViewModel -> WebPageRibBuilder(host).build(parent, model) },
    )
    val fullScreenError = dynamicState(
        tag = "full_screen_error",
        builder = { parent: ViewGroup, args: FullScreenErrorRibArgs -> FullScreenErrorBuilder(host).build(parent, args) },
    )
    val dialogError = dynamicState(
        tag = "dialog_error",
        builder = { parent: ViewGroup, args: DialogErrorRibArgs -> DialogErrorBuilder(host).build(parent, args) },
    )
    val progress = dynamicState(
        tag = "progress",
        builder = { parent: ViewGroup, args: ProgressRibArgs -> ProgressRibBuilder(host.progressParent()).build(parent, args) },
    )
    val storyFlow = dynamicState(
        tag = "story_flow",
        builder = { parent: ViewGroup, args: StoryFlowRibArgs -> StoryFlowBuilder(host).build(parent, args) },
    )
    val updateApp = dynamicState(
        tag = "update_app",
        builder = { parent: ViewGroup, args: UpdateAppRibArgs -> UpdateAppRibBuilder(host).build(parent, args) },
    )
}

class SharedRibHostInteractor(private val activity: RibActivity) : BaseRibInteractor<SharedRibHostRouter>(),
    WebPageRibBuilder.ParentComponent,
    FullScreenErrorBuilder.ParentComponent,
    DialogErrorBuilder.ParentComponent,
    UpdateAppRibBuilder.ParentComponent,
    StoryFlowBuilder.ParentComponent,
    StoryFlowRibListener,
    WebPageRibListener,
    UpdateAppRibListener,
    ErrorRibController,
    AnalyticsManager {

    val webPageCloses = mutableListOf<WebpageCloseAction>()
    val closedErrors = mutableListOf<ErrorRibTag>()
    val events = mutableListOf<AnalyticsEvent>()
    val updateChecks = mutableListOf<String>()
    val updateAppResults = mutableListOf<String>()

    /** The app's own provider of app-wide objects, as a screen of the app hands it to the RIBs it builds. */
    val appDependencies: SingletonDependencyProvider
        get() = (activity.application as MainApplication).dependencies

    /** The progress RIB's parent: the app's provider. */
    fun progressParent(): ProgressRibBuilder.ParentComponent =
        object : ProgressRibBuilder.ParentComponent, SingletonDependencyProvider by appDependencies {}
    val storyFlowCloses = mutableListOf<String>()

    override fun onStoryFlowClosed() { storyFlowCloses += "closed" }
    override fun storyFlowRibListener(): StoryFlowRibListener = this
    override fun screenshotDetectionStrategy() = object : ScreenshotDetectionStrategy {
        override fun screenshotDetectedFlow(): Flow<Unit> = emptyFlow()
    }

    private val keyboardManager by lazy { KeyboardManager(activity) }
    private val navigationBarController by lazy { NavigationBarControllerImpl(activity, keyboardManager) }

    override fun onCloseWebPageRib(action: WebpageCloseAction) { webPageCloses += action }
    override fun onErrorClose(errorTag: ErrorRibTag) { closedErrors += errorTag }

    override fun onUpdateAppRequested() { updateAppResults += "update requested" }
    override fun onSkipUpdate() { updateAppResults += "skipped" }

    override fun closeListener(): WebPageRibListener = this
    override fun updateAppRibListener(): UpdateAppRibListener = this
    override fun inAppUpdateCheckerDelegate() = object : InAppUpdateCheckerDelegate {
        override fun observeInAppUpdateInfoFlow(): Flow<InAppUpdateCheckerDelegate.UpdateInfo> = emptyFlow()
        override fun setSkipUpdate(availableVersionCode: Int) = Unit
        override fun setCurrentVersion(version: InAppUpdateCheckerDelegate.AppVersion) = Unit
        override fun setCriticalUpdate(isCriticalUpdate: Boolean) = Unit
        override fun checkForUpdate(immediateUpdate: Boolean, isManualUpdate: Boolean) {
            updateChecks += "checkForUpdate(immediate=$immediateUpdate)"
        }
        override fun downloadOrInstall() = Unit
    }
    override fun errorRibController(): ErrorRibController = this
    override fun activity(): Activity = activity
    override fun keyboardManager() = keyboardManager
    override fun navBarController() = navigationBarController
    override fun windowInsetsViewDelegate() = WindowInsetsViewDelegateImpl(navigationBarController)
    override fun intentRouter() = IntentRouterImpl(activity)
    override fun storyScreenRouter(): StoryScreenRouter = StoryScreenRouter.Stub
    override fun webViewQueryParamsWrapper() = object : WebViewQueryParamsWrapper {
        override fun wrap(url: String) = "$url?lang=en"
    }
    override fun jwtTokenRepository(): JwtTokenRepository = object : JwtTokenRepository {
        override fun getAccessJwtConfig(): JwtAccessTokenConfig? = null
        override fun setAccessJwt(config: JwtAccessTokenConfig) = Unit
        override fun getRefreshJwt(): String? = null
        override fun setRefreshJwt(jwt: String) = Unit
        override fun clear() = Unit
        override suspend fun rotateRefreshToken(): String? = null
        override suspend fun fetchAccessToken(refreshToken: String): String? = null
        override suspend fun fetchJwtTokens() = Unit
    }

    override fun context(): Context = activity
    override fun analyticsManager(): AnalyticsManager = this
    override fun dispatchersBundle() = DispatchersBundleImpl()
    override fun rxActivityEvents(): RxActivityEvents = activity
    override fun coActivityEvents(): CoActivityEvents = activity
    override fun resourcesProvider() = ResourcesProviderImpl(activity)
    override fun coreConfig() = CoreConfig("eu.mirivo.client", CoreConfig.BuildEnvironment.LIVE, "store",
        CoreConfig.Distribution.GOOGLE_PLAY, "bolt", "", "", "", "")
    override fun targetingManager(): TargetingManager = object : TargetingManager {
        override val switches: List<ExperimentSwitchInfo<*>> = emptyList()
        override fun <T : Any> get(experiment: Experiment<T>): T = experiment.info.defaultValue
        override fun <T : Any> observe(experiment: Experiment<T>): Flow<T> = flowOf(get(experiment))
        override suspend fun awaitServerLoadedExperiments() = Unit
        override fun cleanCache() = Unit
        override fun getAll(): List<Experiment<*>> = emptyList()
    }
    override fun rxSchedulers() = ProductionSchedulers()
    override fun designHtml() = DesignHtmlHolder.apply { buildEngine(activity) }.designHtml
    override fun windowController() = RibWindowControllerImpl(activity, navigationBarController)

    override fun identify(data: AnalyticsIdentificationData) = Unit
    override fun screen(analyticsScreen: AnalyticsScreen) = Unit
    override fun event(analyticsEvent: AnalyticsEvent) { events += analyticsEvent }
    override fun setUserProperty(analyticsProperty: AnalyticsProperty) = Unit
}
