/*
 * Holds the services the host app passes into the feature graph. Because the component lists this
 * class as a dependency, Dagger treats each property getter as a binding, so these six types
 * become injectable inside the feature.
 */
package eu.mirivo.searchaddress.core.di

import com.google.gson.Gson

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

class SearchAddressInputDependencyProvider(
    val apiCreator: BoltApiCreator,
    val rxSchedulers: RxSchedulers,
    val dispatchersBundle: DispatchersBundle,
    val gson: Gson,
    val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
    val targetingManager: TargetingManager,
)
