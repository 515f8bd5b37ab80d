package com.alvaria.di

import android.app.Application
import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCaseImpl
import eu.mirivo.client.core.base.util.LocalStorageMigrationUtil
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.login.data.JwtTokenRepositoryImpl
import eu.mirivo.client.login.data.LoginAuthenticatorImpl
import eu.mirivo.client.login.di.RefreshJwtTokenModule
import eu.mirivo.client.login.data.network.mapper.AccessJwtTokenResponseMapper
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.client.tools.uniqueid.IdGeneratorImpl
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.DimensionMapper
import eu.mirivo.client.backenddrivenuicore.map.FullWidthPictureNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.LottieNodeMapper
import eu.mirivo.client.calendar.CalendarDao
import eu.mirivo.client.carsharing.di.action.BackendActionDependencies
import eu.mirivo.client.carsharing.network.mapper.webview.OpenWebViewModelMapper
import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.data.network.mapper.DynamicModalBackgroundColorMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsDialogNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsListNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalSnackbarMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ImageSizeNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ModalActionMapper
import eu.mirivo.client.core.data.network.mapper.ModalAlignmentMapper
import eu.mirivo.client.core.data.network.mapper.ModalItemNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ModalPostRequestMapper
import eu.mirivo.client.core.di.qualifiers.LegacyStoreMigration
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.di.AndroidUtilsDependencyProvider
import eu.mirivo.client.helper.ClipboardHelper
import eu.mirivo.client.helper.image.ImageLoader
import eu.mirivo.client.helper.image.LottieImageLoader
import eu.mirivo.client.helper.image.LottieImageLoaderImpl
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.helper.permission.PermissionHelperApi23
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.config.NetworkConfig
import eu.mirivo.client.network.config.ServerResponseConverterFactory
import eu.mirivo.client.network.di.module.OkHttpModule
import eu.mirivo.client.serialization.FallbackEnumAdapterFactory
import eu.mirivo.client.serialization.HierarchyTypeAdapterFactory
import eu.mirivo.client.serialization.KotlinObjectTypeAdapterFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.RxPreferenceFactory
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.TargetingManagerImpl
import eu.mirivo.client.targeting.di.ExperimentsCollector
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactoryImpl
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The app's graph of shared objects: what the native core's feature components take in ([CoreDependencyProvider])
 * and the Android-bound helpers ([AndroidUtilsDependencyProvider]), each created once from the project's classes.
 * The server URL is read from the setting [BACKEND_URL_SETTING] each time an API creator is handed out.
 */
class AppDependencyProvider(
    private val application: Application,
    private val rxSchedulers: RxSchedulers,
) : CoreDependencyProvider, AndroidUtilsDependencyProvider, BackendActionDependencies {

    /** Reads the models' hierarchies, Kotlin objects and fallback enums as the serialization module marks them. */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(HierarchyTypeAdapterFactory(strictTypeDeserialization = false))
        .registerTypeAdapterFactory(KotlinObjectTypeAdapterFactory())
        .registerTypeAdapterFactory(FallbackEnumAdapterFactory())
        .create()
    private val dispatchersBundle = DispatchersBundleImpl()
    private val userPreferences = preferences(USER_PREFERENCES)
    private val devicePreferences = preferences(DEVICE_PREFERENCES)
    private val legacyPreferences = preferences(application.packageName + "_preferences")
    private val permissionHelper = PermissionHelperApi23(application)
    private val rxPreferenceFactory = RxPreferenceFactory(userPreferences, devicePreferences, gson)
    private val coroutinesPreferenceFactory = CoroutinesPreferenceFactory(userPreferences, devicePreferences, gson)
    private val coreConfig = CoreConfig(
        applicationId = application.packageName,
        buildEnvironment = CoreConfig.BuildEnvironment.PRELIVE,
        distributionChannel = "local",
        distribution = CoreConfig.Distribution.GOOGLE_PLAY,
        brandName = "mirivo",
        mixPanelToken = "",
        smsVerificationAppHash = "",
        hmsAppId = "",
        appsFlyerLink = "",
    )
    /** The network module's client; the JWT token calls go through it unsigned, as they name their own header. */
    private val plainOkHttpClient by lazy { OkHttpModule().provideDefaultOkHttpClient(application) }
    private val okHttpClient by lazy {
        plainOkHttpClient.newBuilder().addInterceptor(AuthHeaderInterceptor { getAuthHeaderUseCase }).build()
    }
    private val jwtTokenRepository by lazy {
        val url = backendUrl()
        val getJwtTokenApi = RefreshJwtTokenModule().provideRefreshJwtTokenApiClient(
            NetworkConfig(nodeServerUri = url, boltServerUri = url, boltServerHost = url.toHttpUrl().host),
            plainOkHttpClient, ServerResponseConverterFactory(gson),
        )
        JwtTokenRepositoryImpl(coroutinesPreferenceFactory, getJwtTokenApi, authenticator, AccessJwtTokenResponseMapper())
    }
    private val getAuthHeaderUseCase by lazy { GetAuthHeaderUseCase(authenticator, jwtTokenRepository, targetingManager) }
    private val targetingManager by lazy {
        TargetingManagerImpl(ExperimentsCollector(), gson, ExperimentSwitchFactoryImpl(devicePreferences, gson))
    }
    private val flowMapper: SequenceFlowMapper by lazy { SequenceFlowMapper({ dynamicModalParamsMapper }) }
    private val dynamicModalParamsMapper by lazy {
        val imageMapper = ImageDataNetworkMapper(ImageSizeNetworkMapper())
        val actionMapper = ModalActionMapper(ModalPostRequestMapper(gson), flowMapper)
        val dimensionMapper = DimensionMapper(application)
        DynamicModalParamsMapper(
            DynamicModalParamsPageNetworkMapper(
                imageMapper, actionMapper, ButtonUiTypeMapper(), DynamicModalSnackbarMapper(), ModalAlignmentMapper(),
                DynamicModalBackgroundColorMapper(),
            ),
            DynamicModalParamsListNetworkMapper(
                imageMapper, actionMapper, ButtonUiTypeMapper(), ModalItemNetworkMapper(actionMapper), DynamicModalSnackbarMapper(),
                ModalAlignmentMapper(), DynamicModalBackgroundColorMapper(),
                FullWidthPictureNodeMapper(ColorMapper(application), ImageNodeMapper(dimensionMapper), LottieNodeMapper(dimensionMapper)),
            ),
            DynamicModalParamsDialogNetworkMapper(imageMapper, actionMapper, ButtonUiTypeMapper(), DynamicModalSnackbarMapper()),
            DynamicModalParamsBottomSheetNetworkMapper(
                imageMapper, actionMapper, ButtonUiTypeMapper(), DynamicModalSnackbarMapper(), ModalAlignmentMapper(),
            ),
        )
    }
    private val imageLoader by lazy { GlideImageLoader(application) }
    private val lottieImageLoader by lazy { LottieImageLoaderImpl(application) }
    private val clipboardHelper by lazy { ClipboardHelper(application) }
    private val calendarDao by lazy { CalendarDao() }
    private val analytics by lazy { AppAnalytics(application, this) }
    private val authenticator by lazy {
        LoginAuthenticatorImpl(
            IdGeneratorImpl(), coroutinesPreferenceFactory,
            LocalStorageMigrationUtil(analytics.legacyPreferenceFactory, KEY_USER_PHONE_UUID, ""), analytics.analyticsManager,
        )
    }
    private val openWebViewModelMapper by lazy { AppOpenWebViewModelMapper(OpenWebViewMapper(getAuthHeaderUseCase)) }
    private val sendErrorAnalyticsUseCase by lazy { SendErrorAnalyticsUseCaseImpl(analytics.analyticsManager) }

    override fun context(): Context = application
    override fun permissionHelper(): PermissionHelper = permissionHelper
    @LegacyStoreMigration
    override fun legacySharedPreferences(): RxSharedPreferences = legacyPreferences
    override fun apiCreator(): ApiCreator = ApiCreator(backendUrl(), retrofit())

    /**
     * A new builder each call, as the API creators set their base URL on the builder they hold. The network module's
     * ServerErrorProcessorCallFactoryDecorator is not added: it reports every call to Firebase Performance, and the app
     * starts no FirebaseApp. The HTTP client is built at the first call, not when a component takes the builder at start.
     */
    override fun retrofit(): Retrofit.Builder = Retrofit.Builder()
        .callFactory { request -> okHttpClient.newCall(request) }
        .addConverterFactory(ServerResponseConverterFactory(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    override fun boltApiCreator(): BoltApiCreator = BoltApiCreator(backendUrl(), retrofit())
    override fun coreConfig(): CoreConfig = coreConfig
    override fun rxSchedulers(): RxSchedulers = rxSchedulers
    override fun dispatchersBundle(): DispatchersBundle = dispatchersBundle
    override fun gson(): Gson = gson
    override fun targetingManager(): TargetingManager = targetingManager
    override fun rxPreferenceFactory(): RxPreferenceFactory = rxPreferenceFactory
    override fun coroutinesPreferenceFactory(): CoroutinesPreferenceFactory = coroutinesPreferenceFactory
    override fun rxSharedPreferences(): RxSharedPreferences = userPreferences
    override fun flowMapper(): SequenceFlowMapper = flowMapper
    override fun imageLoader(): ImageLoader = imageLoader
    override fun lottieImageLoader(): LottieImageLoader = lottieImageLoader
    override fun clipboardHelper(): ClipboardHelper = clipboardHelper
    override fun calendarDao(): CalendarDao = calendarDao
    override fun openWebViewModelMapper(): OpenWebViewModelMapper = openWebViewModelMapper

    /** The installation-scoped store (device preferences), which the experiment switches also use. */
    fun devicePreferences(): RxSharedPreferences = devicePreferences
    fun analyticsManager(): AnalyticsManager = analytics.analyticsManager
    fun authenticator(): Authenticator = authenticator
    fun sendErrorAnalyticsUseCase(): SendErrorAnalyticsUseCase = sendErrorAnalyticsUseCase
    fun jwtTokenRepository(): JwtTokenRepository = jwtTokenRepository
    fun featureProviderDelegate(): GetFeatureProviderDelegate = analytics.featureProviderDelegate
    fun locationRepository(): LocationRepository = analytics.locationRepository

    private fun preferences(name: String) =
        RxSharedPreferences.create(application.getSharedPreferences(name, Context.MODE_PRIVATE))

    companion object {
        /** The server's base URL; without it, http://<mirivo.backend.host>:<mirivo.backend.port>/ on this machine. */
        const val BACKEND_URL_SETTING = "mirivo.backend.url"
        private const val USER_PREFERENCES = "user_preferences"
        private const val DEVICE_PREFERENCES = "device_preferences"
        /** The legacy store kept the phone UUID under the key the authenticator uses now. */
        private const val KEY_USER_PHONE_UUID = "user_auth_uuid"

        fun backendUrl(): String = System.getProperty(BACKEND_URL_SETTING)
            ?: "http://${System.getProperty("mirivo.backend.host", "127.0.0.1")}:${Integer.getInteger("mirivo.backend.port", 8080)}/"
    }
}
