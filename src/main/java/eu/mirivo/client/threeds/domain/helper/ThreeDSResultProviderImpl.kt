/*
 * Publishes 3DS results on one flow per activity scope. setValue wraps each result in a new Event
 * and publishes it, and observeFlow hands out that same flow to observers.
 */
package eu.mirivo.client.threeds.domain.helper

import eu.mirivo.client.core.di.annotations.PerActivity
import eu.mirivo.client.helper.event.Event
import eu.mirivo.client.threeds.domain.helper.ThreeDSResultProvider.Result
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@PerActivity
class ThreeDSResultProviderImpl @Inject constructor() : ThreeDSResultProvider {

    private val flow = BehaviorFlow<Event<Result>>()

    override fun observeFlow(): Flow<Event<Result>> = flow

    override fun setValue(value: Result) {
        flow.publish(Event(value))
    }
}
