/*
 * Supplies the 3DS component's inputs: it forwards every core dependency to the wrapped
 * CoreDependencyProvider by delegation and adds the foreground activity provider, the market link
 * provider and the activity class to launch.
 */
package eu.mirivo.client.threeds.di

import com.f2prateek.rx.preferences2.RxSharedPreferences

import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.di.qualifiers.LegacyStoreMigration
import eu.mirivo.client.core.market.domain.AppMarketLinkProvider

class ThreeDSInputDependencyProvider(
    private val coreDependencyProvider: CoreDependencyProvider,
    val activityProvider: ForegroundActivityProvider,
    private val threeDSActivityClass: Class<*>,
    val appMarketLinkProvider: AppMarketLinkProvider,
) : CoreDependencyProvider by coreDependencyProvider {

    /**
     * The qualifier lets the class be injected as a plain Class<*> apart from any other Class
     * binding.
     */
    @ThreeDSActivityClass
    fun threeDSActivityClass(): Class<*> = threeDSActivityClass

    /**
     * Overridden only to attach the LegacyStoreMigration qualifier; the value still comes from the
     * wrapped provider.
     */
    @LegacyStoreMigration
    override fun legacySharedPreferences(): RxSharedPreferences = coreDependencyProvider.legacySharedPreferences()
}
