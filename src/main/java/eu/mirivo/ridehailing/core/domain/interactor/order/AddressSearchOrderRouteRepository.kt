/*
 * Keeps an editable route, made of a pickup and destinations, in a MutableStateFlow seeded from
 * OrderRepository's current order. Callers read or observe it, edit it through updateRouteModel,
 * and reset it to the order's route. Logout cleanup empties it.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.UserRouteModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AddressSearchOrderRouteRepository @Inject constructor(
    private val orderRepository: OrderRepository,
) : LogoutCleanable() {

    override val tag = "AddressSearchOrderRouteRepository"

    /**
     * Seeded once at construction, so it does not follow later order changes; resetRoute re-reads
     * the order.
     */
    private val relay = MutableStateFlow(getOrderRoute())

    fun observeRouteModel(): Flow<UserRouteModel> = relay

    fun resetRoute() {
        relay.update { getOrderRoute() }
    }

    fun getRouteModel() = relay.value

    fun resetDestinationByIndex(index: Int) {
        updateRouteModel { orderRoute ->
            val destinations = orderRoute.destinations.items.toMutableList()
            // An out-of-range index leaves the route unchanged; for example, with two
            // destinations, index 2 or -1 returns the same model.
            if (index >= 0 && index <= destinations.lastIndex) {
                destinations[index] = Destination.EMPTY
                orderRoute.copy(
                    destinations = Destinations.create(destinations)
                )
            } else {
                orderRoute
            }
        }
    }

    /**
     * The flow's update retries the lambda if another writer changes the value between its read
     * and its write, so the lambda should be free of side effects.
     */
    fun updateRouteModel(update: (UserRouteModel) -> UserRouteModel) {
        relay.update { update.invoke(it) }
    }

    /**
     * With no current order, this falls back to a route with a null pickup and an empty
     * destination list.
     */
    fun getOrderRoute(): UserRouteModel = orderRepository.getOrder().orNull()?.let(::mapActiveOrderRoute)
        ?: UserRouteModel(null, Destinations.create())

    private fun mapActiveOrderRoute(order: Order) =
        UserRouteModel(order.pickup, order.destinations, order.destinationsHash)

    /**
     * Clears to the empty route rather than reloading the order's route.
     */
    override suspend fun clean() {
        relay.update { UserRouteModel(null, Destinations.create()) }
    }
}
