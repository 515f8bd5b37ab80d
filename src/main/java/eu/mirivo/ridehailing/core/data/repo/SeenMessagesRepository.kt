/*
 * Persists, as an object shared preference, the handle of the last order whose fare change was
 * noted, and exposes it as a read/write property. @Reusable allows Dagger to reuse an instance
 * without making it a singleton.
 */
package eu.mirivo.ridehailing.core.data.repo

import dagger.Reusable
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.client.sharedprefs.RxPreferenceFactory
import eu.mirivo.client.sharedprefs.RxPreferenceWrapper
import javax.inject.Inject

@Reusable
class SeenMessagesRepository @Inject constructor(
    rxPreferenceFactory: RxPreferenceFactory,
) {
    /**
     * Until something is saved, reads return the default handle with two null fields and 0L.
     */
    private val lastOrderWithFareChangedPref: RxPreferenceWrapper<OrderHandle> = rxPreferenceFactory.createObjectRxPreference(
        PreferenceKey(key = "order_fare_changed", defaultValue = OrderHandle(null, null, 0L))
    )

    var lastOrderWithFareChange: OrderHandle
        get() = lastOrderWithFareChangedPref.get()
        set(value) {
            lastOrderWithFareChangedPref.set(value)
        }
}
