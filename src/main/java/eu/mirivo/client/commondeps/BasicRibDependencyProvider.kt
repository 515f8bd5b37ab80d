/*
 * Declares the base objects any screen node needs: resources, targeting, Rx schedulers and
 * coroutine dispatchers, analytics, HTML formatting, core configuration, Rx and coroutine activity
 * events, and the window controller.
 */
package eu.mirivo.client.commondeps

import android.content.Context
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.design.common.html.DesignHtml
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

/**
 * Extends nothing, but several getters repeat ones in EntryPointActivityDependencyProvider or
 * SingletonDependencyProvider with the same return types, which lets RibDependencyProvider inherit
 * both without conflict.
 */
interface BasicRibDependencyProvider {

    fun resourcesProvider(): ResourcesProvider

    fun targetingManager(): TargetingManager

    fun rxSchedulers(): RxSchedulers

    fun context(): Context

    fun analyticsManager(): AnalyticsManager

    fun dispatchersBundle(): DispatchersBundle

    fun designHtml(): DesignHtml

    fun rxActivityEvents(): RxActivityEvents

    fun coreConfig(): CoreConfig

    fun coActivityEvents(): CoActivityEvents

    fun windowController(): RibWindowController
}
