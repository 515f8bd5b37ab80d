/*
 * Hands the social component its outside dependencies. Three come straight from constructor
 * arguments, and every CoreDependencyProvider method is forwarded unchanged to the wrapped core
 * provider. Dagger treats these public methods as provision methods, so any type the social graph
 * needs but no module binds must be returned here. Because it also implements
 * CoreDependencyProvider, this object can stand in wherever a core provider is expected.
 */
package eu.mirivo.client.social.di

import android.content.Context

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.core.di.qualifiers.LegacyStoreMigration
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.RxPreferenceFactory
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

import retrofit2.Retrofit

/**
 * The core provider stays private and is reached only through the overrides below, so each new
 * abstract method on CoreDependencyProvider needs a forwarding override here.
 */
internal class SocialInputDependencyProvider(
    private val coreDependencyProvider: CoreDependencyProvider,
    val activityProvider: ForegroundActivityProvider,
    private val analyticsManager: AnalyticsManager,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
) : CoreDependencyProvider {

    fun analyticsManager(): AnalyticsManager = analyticsManager

    /**
     * The method name differs from the returned use-case type, but Dagger matches provision
     * methods by type, so renaming it does not change what gets injected.
     */
    fun sendErrorAnalyticsInteractor(): SendErrorAnalyticsUseCase = sendErrorAnalyticsUseCase

    override fun apiCreator(): ApiCreator = coreDependencyProvider.apiCreator()

    override fun boltApiCreator(): BoltApiCreator = coreDependencyProvider.boltApiCreator()

    override fun context(): Context = coreDependencyProvider.context()

    override fun coreConfig(): CoreConfig = coreDependencyProvider.coreConfig()

    override fun coroutinesPreferenceFactory(): CoroutinesPreferenceFactory =
        coreDependencyProvider.coroutinesPreferenceFactory()

    override fun dispatchersBundle(): DispatchersBundle = coreDependencyProvider.dispatchersBundle()

    override fun flowMapper(): SequenceFlowMapper = coreDependencyProvider.flowMapper()

    override fun gson(): Gson = coreDependencyProvider.gson()

    /**
     * The qualifier separates this preferences instance from the unqualified one returned by
     * rxSharedPreferences, so both can be provided without a duplicate-binding clash.
     */
    @LegacyStoreMigration
    override fun legacySharedPreferences(): RxSharedPreferences = coreDependencyProvider.legacySharedPreferences()

    override fun permissionHelper(): PermissionHelper = coreDependencyProvider.permissionHelper()

    override fun retrofit(): Retrofit.Builder = coreDependencyProvider.retrofit()

    override fun rxPreferenceFactory(): RxPreferenceFactory = coreDependencyProvider.rxPreferenceFactory()

    override fun rxSchedulers(): RxSchedulers = coreDependencyProvider.rxSchedulers()

    override fun rxSharedPreferences(): RxSharedPreferences = coreDependencyProvider.rxSharedPreferences()

    override fun targetingManager(): TargetingManager = coreDependencyProvider.targetingManager()
}
