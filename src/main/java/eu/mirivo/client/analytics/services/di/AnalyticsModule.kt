/*
 * Wires the analytics stack into the Dagger graph. It binds interfaces for the manager, the
 * repositories and the smart-analytics loggers, and provides the Firebase and Mixpanel SDK
 * instances. It also builds one Set<AnalyticsProvider> from every IntoSet method and a Map of
 * AnalyticsFilter instances keyed by provider class. Adding a backend means adding one more
 * IntoSet method here. Only four providers get a filter entry, and the rest have no key in the
 * map. None of these methods carries a scope annotation, so Dagger calls a method each time its
 * type is requested.
 */
package eu.mirivo.client.analytics.services.di

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.BrazeRepository
import eu.mirivo.client.analytics.CleverTapRepository
import eu.mirivo.client.analytics.services.AnalyticsFilter
import eu.mirivo.client.analytics.services.AnalyticsProvider
import eu.mirivo.client.analytics.services.AppAnalyticsManager
import eu.mirivo.client.analytics.services.braze.BrazeAnalyticsFilter
import eu.mirivo.client.analytics.services.braze.BrazeAnalyticsProvider
import eu.mirivo.client.analytics.services.braze.BrazeRepositoryImpl
import eu.mirivo.client.analytics.services.clevertap.CleverTapRepositoryImpl
import eu.mirivo.client.analytics.services.clevertap.ClevertapAnalyticsFilter
import eu.mirivo.client.analytics.services.clevertap.ClevertapAnalyticsProvider
import eu.mirivo.client.analytics.services.firebase.CrashlyticsAnalyticsProvider
import eu.mirivo.client.analytics.services.firebase.FirebaseAnalyticsProvider
import eu.mirivo.client.analytics.services.logging.LoggingAnalyticsProvider
import eu.mirivo.client.analytics.services.mixpanel.MixpanelAnalyticsFilter
import eu.mirivo.client.analytics.services.mixpanel.MixpanelAnalyticsProvider
import eu.mirivo.client.analytics.services.repo.AnalyticsOverlayRepository
import eu.mirivo.client.analytics.stack.DebugAnalyticsFilter
import eu.mirivo.client.analytics.stack.StackAnalyticsProvider
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.design.smartanalytics.logger.input.DefaultUserInputLogger
import eu.mirivo.client.design.smartanalytics.logger.input.UserInputLogger
import eu.mirivo.client.design.smartanalytics.logger.session.DefaultSessionLogger
import eu.mirivo.client.design.smartanalytics.logger.session.SessionLogger

@Module
class AnalyticsModule {

    @Provides
    fun bindAnalyticsManager(impl: AppAnalyticsManager): AnalyticsManager = impl

    /**
     * FirebaseAnalytics.getInstance returns the SDK's shared instance, so repeated unscoped calls
     * still reach the same object.
     */
    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Provides
    fun provideClevertapRepo(impl: CleverTapRepositoryImpl): CleverTapRepository = impl

    @Provides
    fun provideBrazeRepo(impl: BrazeRepositoryImpl): BrazeRepository = impl

    /**
     * The project token is read from CoreConfig each time this binding is provided.
     */
    @Provides
    fun provideMixpanelAnalytics(application: Application, coreConfig: CoreConfig): MixpanelAPI =
        MixpanelAPI.getInstance(application, coreConfig.mixPanelToken, false)

    /**
     * AnalyticsOverlayRepository joins the same Set<AnalyticsProvider> as the SDK-backed providers
     * below.
     */
    @IntoSet
    @Provides
    fun provideAnalyticsProviders(impl: AnalyticsOverlayRepository): AnalyticsProvider = impl

    @IntoSet
    @Provides
    fun provideClevertap(impl: ClevertapAnalyticsProvider): AnalyticsProvider = impl

    @IntoSet
    @Provides
    fun provideBraze(impl: BrazeAnalyticsProvider): AnalyticsProvider = impl

    @IntoSet
    @Provides
    fun provideFirebase(impl: FirebaseAnalyticsProvider): AnalyticsProvider = impl

    @IntoSet
    @Provides
    fun provideCrashlytics(impl: CrashlyticsAnalyticsProvider): AnalyticsProvider = impl

    @IntoSet
    @Provides
    fun provideLogging(impl: LoggingAnalyticsProvider): AnalyticsProvider = impl

    @IntoSet
    @Provides
    fun provideMixpanel(mixpanelAnalyticsProvider: MixpanelAnalyticsProvider): AnalyticsProvider =
        mixpanelAnalyticsProvider

    @IntoSet
    @Provides
    fun provideStack(impl: StackAnalyticsProvider): AnalyticsProvider = impl

    @Provides
    fun provideUserInputLogger(impl: DefaultUserInputLogger): UserInputLogger = impl

    @Provides
    fun provideSmartAnalyticsSessionLogger(impl: DefaultSessionLogger): SessionLogger = impl

    /**
     * The filter bindings sit in the companion object, so Dagger can call them without a module
     * instance. Each AnalyticsFilterKey ties a filter to one provider class. A class can appear
     * only once, because Dagger rejects duplicate map keys when it builds the graph.
     */
    companion object {

        @Provides
        @IntoMap
        @AnalyticsFilterKey(MixpanelAnalyticsProvider::class)
        fun provideMixpanelAnalyticsFilter(mixpanelFilter: MixpanelAnalyticsFilter): AnalyticsFilter = mixpanelFilter

        @Provides
        @IntoMap
        @AnalyticsFilterKey(ClevertapAnalyticsProvider::class)
        fun providerClevertapAnalyticsFilter(clevertapFilter: ClevertapAnalyticsFilter): AnalyticsFilter = clevertapFilter

        @Provides
        @IntoMap
        @AnalyticsFilterKey(BrazeAnalyticsProvider::class)
        fun providerBrazeAnalyticsFilter(brazeFilter: BrazeAnalyticsFilter): AnalyticsFilter = brazeFilter

        /**
         * Unlike the three vendor pairs above, the Stack provider is paired with
         * DebugAnalyticsFilter from the stack package.
         */
        @Provides
        @IntoMap
        @AnalyticsFilterKey(StackAnalyticsProvider::class)
        fun provideStackAnalyticsFilter(debugFilter: DebugAnalyticsFilter): AnalyticsFilter = debugFilter
    }
}
