/*
 * Stands in for the ride-hailing calls that RideBackend doesn't answer in the form the app's
 * ride-hailing packages send and read: price-bidding offers (rides/order/updateOffer with the
 * app's UpdateOfferRequest) and editing and cancelling a scheduled ride (rides/mobility/
 * editScheduledRide, gateway client/v1/cancelRide), and cancelling an active order
 * (rides/order/cancel) in the same form. A LocalBackend module that works on RideBackend's orders
 * (backend.ride.state); RideBackend has no handlers of its own for these paths.
 */
package eu.mirivo.stubs.backend.ride

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.LocalBackend.ApiError
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request
import kotlin.math.roundToLong

class RideHailingBackend internal constructor(private val backend: LocalBackend) {

    /** A driver's answer to the rider's bid; state is pending, accepted or rejected. */
    class Offer(val id: Long, val orderId: Long, val price: Double, var state: String = PENDING)

    val offers = mutableListOf<Offer>()

    private val state: RideBackendState get() = backend.ride.state

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        fun on(path: String, handler: (JsonObject) -> JsonElement?) {
            routes[path] = { request -> synchronized(state) { Reply.Data(handler(request.body) ?: JsonObject()) } }
        }
        on("rides/order/updateOffer", ::updateOffer)
        on("rides/mobility/editScheduledRide", ::editScheduledRide)
        on("client/v1/cancelRide", ::cancelScheduledRide)
        on("rides/order/cancel", ::cancelScheduledRide)
    }

    /**
     * A price bid id is the bid in cents. confirm_bid sets the order's bid and a driver answers it
     * with an offer (accepted at once when the rider prefers auto-acceptance); submit_lower_bid and
     * submit_higher_bid move the bid one step from the given one, never below the lowest bid.
     */
    private fun updateOffer(body: JsonObject): JsonElement? {
        val order = state.order(body)
        if (order.state !in RideBackend.ACTIVE_STATES) throw ApiError(RideBackend.ERROR_ORDER_NOT_ACTIVE, "Order is not active")
        when (body.get("type")?.asString) {
            "offer_price" -> {
                val bid = (body.get("price_bid_id")?.asLong ?: throw ApiError(RideBackend.ERROR_BAD_REQUEST, "price_bid_id is required")) / 100.0
                val step = order.price * RideBackend.BID_STEP
                val newBid = when (body.get("action")?.asString) {
                    "confirm_bid" -> bid
                    "submit_lower_bid" -> bid - step
                    "submit_higher_bid" -> bid + step
                    else -> throw ApiError(RideBackend.ERROR_BAD_REQUEST, "Unknown bid action")
                }
                if (newBid < order.price * LOWEST_BID_SHARE) throw ApiError(ERROR_BID_TOO_LOW, "The bid is below the lowest price")
                order.bidPrice = (newBid * 100).roundToLong() / 100.0
                if (body.get("action").asString == "confirm_bid") {
                    val offer = Offer(state.nextId.incrementAndGet(), order.id, order.bidPrice!!)
                    offers += offer
                    if (order.autoAcceptOffer) accept(order, offer)
                }
            }
            "offer_auto_acceptance" -> order.autoAcceptOffer = body.get("is_auto_accept_offer_preferred")?.asBoolean ?: false
            "offer_state" -> {
                val offerId = body.get("offer_id")?.asLong
                val offer = offers.firstOrNull { it.id == offerId && it.orderId == order.id && it.state == PENDING }
                    ?: throw ApiError(RideBackend.ERROR_NOT_FOUND, "Offer $offerId is no longer available")
                when (body.get("new_state")?.asString) {
                    "accepted" -> accept(order, offer)
                    "rejected" -> offer.state = REJECTED
                    else -> throw ApiError(RideBackend.ERROR_BAD_REQUEST, "Unknown offer state")
                }
            }
            else -> throw ApiError(RideBackend.ERROR_BAD_REQUEST, "Unknown offer update")
        }
        order.version++
        return null
    }

    private fun accept(order: Order, offer: Offer) {
        offer.state = ACCEPTED
        offers.filter { it.orderId == order.id && it.state == PENDING }.forEach { it.state = REJECTED }
        order.state = RideBackend.DRIVER_ACCEPTED
        order.driver = "Driver ${order.id}"
    }

    /** A new pickup time must lie at least the minimum lead time ahead; otherwise a date error. */
    private fun editScheduledRide(body: JsonObject): JsonElement {
        val order = state.order(body)
        if (!order.scheduled || order.state != RideBackend.SCHEDULED) throw ApiError(RideBackend.ERROR_NOT_FOUND, "Not a scheduled ride")
        val pickupSeconds = body.get("pickup_timestamp")?.takeUnless { it.isJsonNull }?.asLong
        if (pickupSeconds != null && pickupSeconds * 1000 < System.currentTimeMillis() + MIN_LEAD_TIME_MS) {
            return JsonObject().apply {
                addProperty("type", "date_error")
                add("date_error_alert", JsonObject().apply {
                    addProperty("title_html", "Pick a later time")
                    addProperty("subtitle_html", "Scheduled rides start at least 30 minutes from now")
                    addProperty("screen_analytics_event", "scheduled_ride_date_error")
                    add("actions", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("type", "edit_date")
                            addProperty("ui_type", "primary")
                            addProperty("title", "Change time")
                        })
                    })
                })
            }
        }
        body.getAsJsonObject("pickup_stop")?.let { order.pickup = Stop.from(it) }
        body.getAsJsonArray("destination_stops")?.let { stops -> order.destinations = stops.map { Stop.from(it.asJsonObject) } }
        pickupSeconds?.let { order.pickupTimestamp = it.toString() }
        order.version++
        return JsonObject().apply {
            addProperty("type", "success")
            add("order_handle", order.handleJson())
            add("snackbar", JsonObject().apply { addProperty("title_html", "Your ride is updated") })
        }
    }

    /** Cancels a scheduled ride or an active order; the reasons to pick from come back with it. */
    private fun cancelScheduledRide(body: JsonObject): JsonElement {
        val order = state.order(body)
        if (order.state !in RideBackend.ACTIVE_STATES) throw ApiError(RideBackend.ERROR_ORDER_NOT_ACTIVE, "Order is not active")
        order.state = RideBackend.CLIENT_CANCELLED
        body.getAsJsonObject("cancellation_reason")?.let { order.cancellationReason = it }
        return JsonObject().apply {
            addProperty("type", "snackbar")
            addProperty("state", order.state)
            addProperty("navigation_screen", "where_to")
            add("cancellation_reasons", JsonArray().apply {
                RideBackend.CANCELLATION_REASONS.forEach { reason ->
                    add(JsonObject().apply {
                        addProperty("type", reason)
                        // "other" asks the rider to write the reason; the rest are picked as they are.
                        addProperty("field_format", if (reason == "other") "input" else "select")
                        addProperty("title", reason.replace('_', ' '))
                        if (reason == "other") addProperty("hint", "Tell us why")
                    })
                }
            })
            add("snackbar", JsonObject().apply { addProperty("title", "Your ride is cancelled") })
        }
    }

    companion object {
        const val PENDING = "pending"
        const val ACCEPTED = "accepted"
        const val REJECTED = "rejected"
        const val LOWEST_BID_SHARE = 0.7
        const val MIN_LEAD_TIME_MS = 30 * 60 * 1000L
        const val ERROR_BID_TOO_LOW = 422
    }
}
