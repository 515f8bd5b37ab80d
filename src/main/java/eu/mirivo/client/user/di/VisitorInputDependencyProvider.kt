/*
 * Carries everything the visitor component needs from outside. Core dependencies are forwarded
 * through Kotlin class delegation to coreDependencyProvider. The other constructor arguments are
 * exposed by plain getters, which Dagger reads as provision methods of a component dependency.
 */
package eu.mirivo.client.user.di

import com.f2prateek.rx.preferences2.RxSharedPreferences
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.di.qualifiers.LegacyStoreMigration
import eu.mirivo.client.user.util.Authenticator

class VisitorInputDependencyProvider(
    private val coreDependencyProvider: CoreDependencyProvider,
    private val activityProvider: ForegroundActivityProvider,
    private val authenticator: Authenticator,
    private val analyticsManager: AnalyticsManager,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
) : CoreDependencyProvider by coreDependencyProvider {

    /**
     * Each getter returns the instance passed to the constructor, so every consumer inside the
     * component shares that same object.
     */
    fun activityProvider(): ForegroundActivityProvider = activityProvider

    fun authenticator(): Authenticator = authenticator

    fun analyticsManager(): AnalyticsManager = analyticsManager

    fun sendErrorAnalyticsUseCase(): SendErrorAnalyticsUseCase = sendErrorAnalyticsUseCase

    // Written out so the qualifier is kept on the provided binding
    @LegacyStoreMigration
    override fun legacySharedPreferences(): RxSharedPreferences = coreDependencyProvider.legacySharedPreferences()
}
