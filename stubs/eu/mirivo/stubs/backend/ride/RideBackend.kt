/*
 * Stands in for the ride backend (rides/order, the rider's poll polling/v1/rider, rides/search, rides/mobility,
 * mobility/search, geo, profile/favoriteAddress, rides/incident, support/emergencyCall, user/getOrders, the home
 * screen's rider/homeScreen/dropoffSuggestions/get): LocalBackend's module that keeps orders, scheduled rides,
 * favourites (home, work or custom) and incidents in memory and answers each call from them (errors carry a
 * non-zero code and a message in LocalBackend's envelope).
 */
package eu.mirivo.stubs.backend.ride

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.LocalBackend.ApiError
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Answers ride, search, geocoding, favourite, history and safety routes from an in-memory
 * RideBackendState, and each handler runs while locked on this object, with a null result sent as
 * an empty object. Orders are made by createOrder, mostly found by their order_handle, and moved
 * one LIFECYCLE step each time getActive or the rider's poll reads them, so the driver, version
 * and ETAs change with polling, not with time. Prices come from Category.price over
 * routeDistanceKm, a haversine sum through the stops kept to 10 m: an Economy ride of 2.0 km gives
 * max(3.0, 1.5 + 0.6 × 2.0) = €3.00. Failures throw ApiError with 400, 404 or 409, or with 101
 * when there is no order to poll.
 */
class RideBackend internal constructor(private val backend: LocalBackend) {

    val state = RideBackendState()

    private val baseUrl: String get() = backend.baseUrl

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        fun on(vararg paths: String, handler: (JsonObject, Map<String, String>) -> JsonElement?) = paths.forEach { path ->
            routes[path] = { request -> synchronized(this) { Reply.Data(handler(request.body, request.query) ?: JsonObject()) } }
        }
        // Orders
        on("rides/order/create") { body, query -> state.createOrder(body).let { handleJson(it) } }
        on("rides/order/getActive") { body, query -> orderJson(state.order(body)) }
        on("polling/v1/rider") { _, _ -> pollJson(state.polledOrder()) }
        on("rides/order/confirmPrice") { body, query -> state.order(body).let { it.priceConfirmed = true; null } }
        on("rides/order/addCancellationReason") { body, query -> state.order(body).let { it.cancellationReason = body.getAsJsonObject("reason"); null } }
        on("rides/order/confirmFinished") { body, query -> confirmFinished(body) }
        on("rides/order/getSummary") { body, query -> summaryJson(state.order(body)) }
        on("rides/order/changePickup") { body, query -> state.order(body).let { order ->
            if (order.state !in ACTIVE_STATES) throw ApiError(ERROR_ORDER_NOT_ACTIVE, "Pickup can't be changed now")
            order.pickup = Stop.from(body.getAsJsonObject("pickup_stop"))
            JsonObject().apply { add("active_order", orderJson(order)) }
        } }
        on("rides/order/setTips", "rides/order/setTipsOnFinish") { body, query -> state.order(body).let { order ->
            order.tip = body.getAsJsonObject("tip")
            order.tipsVersion++
            tipsJson(order)
        } }
        on("rides/order/startFindNewDriver") { body, query -> state.order(body).let { it.state = SEARCHING; it.driver = null; null } }
        on("rides/order/stopFindNewDriver") { body, query -> state.order(body).let { if (it.state == SEARCHING) it.state = WAITING_DRIVER; null } }
        on("rides/order/getRouteSharingUrl") { body, query -> state.activeOrder().let { JsonObject().apply { addProperty("url", "${baseUrl}share/${it.id}") } } }
        // Ride history (the "user" service)
        on("user/getOrders") { _, _ -> history() }
        on("user/getOrderDetails") { _, query ->
            orderDetailsJson(state.orders.firstOrNull { it.id == query["order_id"]?.toLongOrNull() }
                ?: throw ApiError(ERROR_NOT_FOUND, "Order ${query["order_id"]} not found"))
        }
        // Search and pre-order
        on("rides/search/getRideOptions") { body, query -> rideOptions(body) }
        on("mobility/search/poll") { body, query -> vehicles(body) }
        on("rides/search/getDropoffData", "rides/search/getDropoffDataForActiveOrder") { body, query -> dropOff(body) }
        on("rides/search/getPickupData") { body, query -> smartPickups(body) }
        on("rides/search/getPickupDirections") { body, query -> pickupDirections(body) }
        on("rides/search/reverseGeocodeAndSnap") { body, query -> reverseGeocodeAndSnap(body.double("lat"), body.double("lng")) }
        on("rides/search/getPickupSuggestions") { body, query -> suggestions(query, includePlaces = true) }
        on("rides/search/getFavoritesSuggestions") { body, query -> suggestions(query, includePlaces = false) }
        on("rides/search/getDropoffSuggestions") { body, query -> suggestions(query, includePlaces = true).apply {
            addProperty("can_skip_destination", false)
            add("settings", JsonObject().apply { addProperty("refresh_distance_in_meters", SUGGESTIONS_REFRESH_DISTANCE_METERS) })
        } }
        on("homeScreen/dropoffSuggestions/get") { body, _ -> homeSuggestions(body) }
        // Geocoding
        on("geo/location/reverseGeocode") { body, query -> reverseGeocode(query.getValue("lat").toDouble(), query.getValue("lng").toDouble()) }
        on("geo/location/forwardGeocode") { body, query -> forwardGeocode(query.getValue("address")) }
        // Scheduled rides
        on("rides/order/createScheduled") { body, query -> state.createOrder(body, scheduled = true).let { handleJson(it) } }
        on("client/v1/addCancellationReason") { body, query -> state.order(body).let { it.cancellationReason = body.getAsJsonObject("reason"); null } }
        // Favourites
        on("profile/favoriteAddress/list") { body, query -> favoritesJson(includeCustom = query["include_custom_addresses"] != "false") }
        on("profile/favoriteAddress/updateWithPreferences") { body, query -> updateFavorite(body) }
        on("profile/favoriteAddress/delete") { body, query -> state.favorites.removeIf { it.id == body.get("id").asLong }.let { null } }
        // Safety
        on("rides/incident/create") { body, query -> state.activeOrderOrNull(body).let {
            val incident = Incident("incident-${state.nextId.incrementAndGet()}", it?.id)
            state.incidents += incident
            JsonObject().apply { addProperty("incident_id", incident.id) }
        } }
        on("rides/incident/update") { body, query -> (state.incidents.firstOrNull { it.id == body.get("incident_id").asString }
            ?: throw ApiError(ERROR_NOT_FOUND, "Incident not found")).let { it.details = body; null } }
        on("support/emergencyCall/register") { body, query -> JsonObject().apply {
            state.emergencyCalls += body
            addProperty("registered", true)
        } }
    }

    private fun confirmFinished(body: JsonObject): JsonElement {
        val order = state.order(body)
        if (order.state != ARRIVED && order.state != FINISHED) throw ApiError(ERROR_ORDER_NOT_ACTIVE, "Ride has not finished")
        order.state = FINISHED
        order.rating = body.get("rating").asInt
        order.comment = body.get("comment")?.takeUnless { it.isJsonNull }?.asString
        body.getAsJsonObject("tip")?.let { order.tip = it }
        return JsonObject()
    }

    /** Adds or replaces a favourite; a new home or work replaces the one there was. */
    private fun updateFavorite(body: JsonObject): JsonElement {
        val type = body.get("type")?.asString?.takeIf { it in FAVORITE_TYPES }
            ?: throw ApiError(ERROR_BAD_REQUEST, "type must be one of $FAVORITE_TYPES")
        val id = body.get("id")?.takeUnless { it.isJsonNull }?.asLong ?: state.nextId.incrementAndGet()
        state.favorites.removeIf { it.id == id || (type != CUSTOM && it.type == type) }
        val favorite = Favorite(id, body.get("name")?.asString ?: "", body.get("address")?.asString ?: "", body.double("lat"), body.double("lng"),
            type, body.get("icon")?.takeUnless { it.isJsonNull }?.asString, body.get("location_type")?.takeUnless { it.isJsonNull }?.asString)
        state.favorites += favorite
        return favorite.json()
    }

    /** The favourites in FavoriteAddresses' form: home, work, the custom ones and whether another custom one fits. */
    private fun favoritesJson(includeCustom: Boolean) = JsonObject().apply {
        state.favorites.lastOrNull { it.type == HOME }?.let { add(HOME, it.json()) }
        state.favorites.lastOrNull { it.type == WORK }?.let { add(WORK, it.json()) }
        val custom = state.favorites.filter { it.type == CUSTOM }
        add(CUSTOM, JsonArray().apply { if (includeCustom) custom.forEach { add(it.json()) } })
        addProperty("can_add_custom_address", custom.size < MAX_CUSTOM_FAVORITES)
    }

    /**
     * The taxi categories for the requested route, in the form RideOptionsResponse reads: each priced from the route's
     * length, with its pickup ETA and the arrival ETA (pickup ETA plus the drive at city speed), one driving route
     * through the stops, and the payment method the request names.
     */
    private fun rideOptions(body: JsonObject): JsonElement {
        val pickup = Stop.from(body.getAsJsonObject("pickup_stop"))
        val destinations = body.getAsJsonArray("destination_stops")?.map { Stop.from(it.asJsonObject) }.orEmpty()
        val distanceKm = routeDistanceKm(pickup, destinations)
        val driveMin = (distanceKm / CITY_SPEED_KMH * 60).roundToInt()
        val routeId = if (destinations.isEmpty()) null else ROUTE_ID
        val categories = JsonObject()
        val categoriesList = JsonArray()
        CATEGORIES.forEach { category ->
            val price = category.price(distanceKm)
            val priceStr = "€%.2f".format(java.util.Locale.US, price)
            categories.add(category.id, JsonObject().apply {
                addProperty("name", category.name)
                addProperty("title_html", category.name)
                addProperty("icon_url", "${baseUrl}images/category/${category.id}.png")
                addProperty("is_available", true)
                addProperty("group", "default")
                addProperty("route_id", routeId)
                add("details", JsonObject().apply {
                    addProperty("description", category.name)
                    add("items", JsonArray())
                })
                add("secondary_info", JsonArray())
                add("price", JsonObject().apply {
                    addProperty("first_line_html", priceStr)
                    addProperty("actual_str", priceStr)
                    addProperty("lock_hash", "${category.id}-$distanceKm-$price")
                })
                add("eta_info", JsonObject().apply {
                    addProperty("pickup_eta_str", "${category.etaMin} min")
                    if (destinations.isNotEmpty()) addProperty("destination_eta_str", "${category.etaMin + driveMin} min")
                })
                add("action", JsonObject().apply {
                    addProperty("type", "order")
                    addProperty("show_surge_confirmation", false)
                })
                add("primary_button", JsonObject().apply { addProperty("title", "Select ${category.name}") })
            })
            categoriesList.add(JsonObject().apply {
                addProperty("category_id", category.id)
                addProperty("order_system", "taxi")
                add("sort_data", JsonObject().apply {
                    addProperty("price", price)
                    addProperty("eta", category.etaMin.toDouble())
                })
            })
        }
        val routes = JsonObject().apply {
            routeId?.let { id ->
                add(id, JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("points", encodePolyline(listOf(pickup) + destinations))
                        addProperty("type", "driving")
                        add("color", JsonObject().apply { addProperty("type", "reference"); addProperty("value", "route") })
                    })
                })
            }
        }
        val paymentType = body.getAsJsonObject("payment_method")?.get("type")?.asString ?: "cash"
        return JsonObject().apply {
            add("categories_list", categoriesList)
            addProperty("poll_interval_sec", 30)
            addProperty("tz_name", "Europe/Tallinn")
            add("ride_options", JsonObject().apply {
                add("taxi", JsonObject().apply {
                    add("categories", categories)
                    addProperty("search_token", "search-${state.nextId.incrementAndGet()}")
                    addProperty("server_url", baseUrl)
                    addProperty("default_category_id", CATEGORIES.first().id)
                })
            })
            add("routes", JsonObject().apply {
                add("taxi", routes)
                add("rent", JsonObject())
                add("carsharing", JsonObject())
            })
            add("selected_payment_method", JsonObject().apply {
                addProperty("title_html", paymentType.replaceFirstChar { it.uppercase() })
                addProperty("subtitle_html", "")
                addProperty("icon_url", "${baseUrl}images/payment/$paymentType.png")
            })
        }
    }

    private fun vehicles(body: JsonObject): JsonElement {
        val pickup = body.getAsJsonObject("pickup_stop")?.let { Stop.from(it) } ?: Stop(body.double("lat"), body.double("lng"))
        val byCategory = JsonObject()
        CATEGORIES.forEachIndexed { index, category ->
            byCategory.add(category.id, JsonObject().apply {
                add("$index", JsonObject().apply {
                    addProperty("id", index.toLong())
                    addProperty("lat", pickup.lat + VEHICLE_OFFSET * (index + 1))
                    addProperty("lng", pickup.lng + VEHICLE_OFFSET * (index + 1))
                    addProperty("bearing", 90 * index)
                })
            })
        }
        return JsonObject().apply {
            addProperty("next_update_time_sec", 10)
            add("vehicles", JsonObject().apply { add("taxi", byCategory) })
        }
    }

    private fun dropOff(body: JsonObject): JsonElement {
        val point = body.getAsJsonObject("dropoff_location")?.let { Stop(it.double("lat"), it.double("lng")) }
            ?: throw ApiError(ERROR_BAD_REQUEST, "dropoff_location is required")
        val place = state.nearestPlace(point.lat, point.lng)
        return JsonObject().apply {
            add("dropoff_stop", place.json())
            addProperty("is_snapped", place.distanceTo(point.lat, point.lng) <= SNAP_RADIUS_METERS)
        }
    }

    private fun smartPickups(body: JsonObject): JsonElement {
        val point = body.getAsJsonObject("pickup_point")?.let { Stop(it.double("lat"), it.double("lng")) }
            ?: throw ApiError(ERROR_BAD_REQUEST, "pickup_point is required")
        return JsonObject().apply {
            add("smart_pickups", JsonArray().apply {
                state.places.filter { it.distanceTo(point.lat, point.lng) <= SMART_PICKUP_RADIUS_METERS }
                    .sortedBy { it.distanceTo(point.lat, point.lng) }
                    .forEach { add(it.json()) }
            })
        }
    }

    private fun pickupDirections(body: JsonObject): JsonElement {
        val from = body.getAsJsonObject("user_location")?.let { Stop(it.double("lat"), it.double("lng")) }
        val to = body.getAsJsonObject("pickup_stop")?.let { Stop.from(it) }
            ?: throw ApiError(ERROR_BAD_REQUEST, "pickup_stop is required")
        val meters = from?.let { haversineMeters(it.lat, it.lng, to.lat, to.lng) } ?: 0.0
        return JsonObject().apply {
            addProperty("distance_meters", meters.roundToInt())
            addProperty("walking_duration_sec", (meters / WALKING_SPEED_MPS).roundToInt())
            add("path", JsonArray().apply {
                from?.let { add(it.json()) }
                add(to.json())
            })
        }
    }

    private fun reverseGeocodeAndSnap(lat: Double, lng: Double): JsonElement {
        val favorite = state.favorites.minByOrNull { haversineMeters(lat, lng, it.lat, it.lng) }
            ?.takeIf { haversineMeters(lat, lng, it.lat, it.lng) <= SNAP_RADIUS_METERS }
        if (favorite != null) {
            return JsonObject().apply {
                addProperty("address", favorite.address)
                addProperty("full_address", favorite.address)
                addProperty("lat", favorite.lat)
                addProperty("lng", favorite.lng)
                addProperty("place_id", "favorite-${favorite.id}")
                addProperty("type", "snapped_via_favorite")
                addProperty("favorite_id", favorite.id)
            }
        }
        val place = state.nearestPlace(lat, lng)
        val snapped = place.distanceTo(lat, lng) <= SNAP_RADIUS_METERS
        return JsonObject().apply {
            addProperty("address", place.address)
            addProperty("full_address", place.fullAddress)
            addProperty("lat", if (snapped) place.lat else lat)
            addProperty("lng", if (snapped) place.lng else lng)
            addProperty("place_id", place.placeId)
            addProperty("type", "actual")
            add("favorite_id", JsonNull.INSTANCE)
        }
    }

    private fun reverseGeocode(lat: Double, lng: Double): JsonElement = state.nearestPlace(lat, lng).geoJson()

    private fun forwardGeocode(address: String): JsonElement =
        (state.places.firstOrNull { it.address.equals(address, ignoreCase = true) || it.fullAddress.contains(address, ignoreCase = true) }
            ?: throw ApiError(ERROR_NOT_FOUND, "Address not found")).geoJson()

    /** Favourites first, then places, filtered by the search text and nearest first when a location is given. */
    private fun suggestions(query: Map<String, String>, includePlaces: Boolean): JsonObject {
        val search = query["search_string"].orEmpty()
        val lat = query["lat"]?.toDoubleOrNull()
        val lng = query["lng"]?.toDoubleOrNull()
        fun distance(pointLat: Double, pointLng: Double) = if (lat != null && lng != null) haversineMeters(lat, lng, pointLat, pointLng) else 0.0
        val favorites = state.favorites.filter { search.isEmpty() || it.name.contains(search, true) || it.address.contains(search, true) }
            .sortedBy { distance(it.lat, it.lng) }
            .map { it.suggestionJson() }
        val places = if (!includePlaces) emptyList() else state.places.filter { search.isEmpty() || it.address.contains(search, true) || it.fullAddress.contains(search, true) }
            .sortedBy { distance(it.lat, it.lng) }
            .map { suggestionJson(it.placeId, "google_address", it.address, it.fullAddress, it.lat, it.lng) }
        return JsonObject().apply {
            addProperty("version", "1")
            add("suggestions", JsonArray().apply { (favorites + places).forEach { add(it) } })
            add("provider_image_url", JsonNull.INSTANCE)
            addProperty("show_external_search", false)
        }
    }

    private fun Favorite.suggestionJson() = suggestionJson("favorite-$id", type, name, address, lat, lng)

    /**
     * The home screen's quick destinations near the rider's location: favourites and places nearest first, with the
     * home and work favourites also apart.
     */
    private fun homeSuggestions(body: JsonObject) =
        suggestions(mapOf("lat" to "${body.double("lat")}", "lng" to "${body.double("lng")}"), includePlaces = true).apply {
            add("settings", JsonObject().apply { addProperty("refresh_distance_in_meters", SUGGESTIONS_REFRESH_DISTANCE_METERS) })
            add("geo_favorite_suggestions", JsonObject().apply {
                listOf(HOME, WORK).forEach { type -> state.favorites.lastOrNull { it.type == type }?.let { add(type, it.suggestionJson()) } }
            })
        }

    private fun suggestionJson(placeId: String, source: String, name: String, fullAddress: String, lat: Double, lng: Double) = JsonObject().apply {
        addProperty("place_id", placeId)
        addProperty("source", source)
        addProperty("analytics_type", source)
        addProperty("address_name", name)
        addProperty("full_address", fullAddress)
        addProperty("lat", lat)
        addProperty("lng", lng)
        add("image", JsonObject().apply {
            addProperty("type", "image")
            addProperty("url", "")
            addProperty("tinting_enabled", true)
        })
        addProperty("should_be_displayed", true)
    }

    private fun handleJson(order: Order) = JsonObject().apply { add("order_handle", order.handleJson()) }

    private fun orderJson(order: Order): JsonElement {
        order.advanceOnPoll()
        return JsonObject().apply {
            addProperty("version", order.version)
            add("order_handle", order.handleJson())
            addProperty("state", order.state)
            addProperty("category_id", order.categoryId.toLongOrNull())
            addProperty("price_str", "€%.2f".format(java.util.Locale.US, order.bidPrice ?: order.price))
            order.driver?.let { driver -> add("driver_summary", JsonObject().apply { addProperty("name", driver) }) }
            add("configs", JsonObject().apply {
                add("ride_in_progress_cancellation", JsonObject().apply { addProperty("enabled", true) })
            })
            add("route_section", JsonObject().apply {
                addProperty("type", "route")
                add("route", JsonObject().apply {
                    addProperty("is_editable", order.state in ACTIVE_STATES)
                    add("pickup_stop", order.pickup.json())
                    add("destination_stops", JsonArray().apply { order.destinations.forEach { add(it.json()) } })
                })
            })
            add("tips_versioned", tipsJson(order).getAsJsonObject("tips"))
        }
    }

    /**
     * The rider's poll in PollingResponse's form: the order moves on as on getActive, and the driver, once there is
     * one, is near the pickup, then at it, then at the destination (0, 0 while there is none, which the app reads as
     * no position), with the seconds until the pickup or the destination.
     */
    private fun pollJson(order: Order): JsonElement {
        order.advanceOnPoll()
        val driver = when (order.state) {
            DRIVER_ACCEPTED -> Stop(order.pickup.lat + VEHICLE_OFFSET, order.pickup.lng + VEHICLE_OFFSET)
            DRIVER_ARRIVED, DRIVING -> order.pickup
            ARRIVED -> order.destinations.lastOrNull() ?: order.pickup
            else -> null
        }
        return JsonObject().apply {
            add("order_handle", order.handleJson())
            addProperty("order_version", order.version)
            addProperty("state", order.state)
            addProperty("lat", driver?.lat ?: 0.0)
            addProperty("lng", driver?.lng ?: 0.0)
            if (order.state == DRIVER_ACCEPTED) {
                addProperty("seconds_till_arrive_to_client", CATEGORIES.first { it.id == order.categoryId }.etaMin * 60)
            }
            if (order.state == DRIVING) {
                addProperty("seconds_till_arrive_to_destination", (routeDistanceKm(order.pickup, order.destinations) / CITY_SPEED_KMH * 3600).roundToInt())
            }
        }
    }

    private fun tipsJson(order: Order) = JsonObject().apply {
        addProperty("version", order.tipsVersion)
        add("tips", JsonObject().apply {
            addProperty("version", order.tipsVersion)
            add("selected_tip", order.tip ?: JsonNull.INSTANCE)
        })
    }

    /** Orders that are not scheduled, newest first, as the history list shows them. */
    private fun history() = JsonObject().apply {
        add("list", JsonArray().apply {
            state.orders.filter { !it.scheduled }.asReversed().forEach { order ->
                add(JsonObject().apply {
                    addProperty("id", order.id)
                    addProperty("created", order.createdSeconds)
                    addProperty("address", (order.destinations.lastOrNull() ?: order.pickup).address.orEmpty())
                    addProperty("state", order.state)
                    add("order_handle", order.handleJson())
                })
            }
        })
    }

    private fun orderDetailsJson(order: Order) = JsonObject().apply {
        addProperty("id", order.id)
        addProperty("state", order.state)
        order.driver?.let { addProperty("driver_name", it) }
        add("driver_details", JsonArray().apply {
            add(JsonObject().apply { addProperty("name", "Distance"); addProperty("value", "${routeDistanceKm(order.pickup, order.destinations)} km") })
            order.rating?.let { rating -> add(JsonObject().apply { addProperty("name", "Your rating"); addProperty("value", rating.toString()) }) }
        })
        add("price_info", JsonObject().apply {
            addProperty("price", if (order.state == CLIENT_CANCELLED) 0.0 else order.bidPrice ?: order.price)
        })
        order.comment?.let { addProperty("user_note", it) }
    }

    private fun summaryJson(order: Order): JsonElement {
        if (order.state != FINISHED && order.state != ARRIVED) throw ApiError(ERROR_ORDER_NOT_ACTIVE, "Ride has not finished")
        return JsonObject().apply {
            add("order_handle", order.handleJson())
            addProperty("state", order.state)
            addProperty("price_str", "€%.2f".format(java.util.Locale.US, order.bidPrice ?: order.price))
            addProperty("distance_km", routeDistanceKm(order.pickup, order.destinations))
            order.rating?.let { addProperty("rating", it) }
            add("tip", order.tip ?: JsonNull.INSTANCE)
            add("pickup", order.pickup.json())
            add("destinations", JsonArray().apply { order.destinations.forEach { add(it.json()) } })
        }
    }

    companion object {
        const val SEARCHING = "searching_for_drivers"
        const val WAITING_DRIVER = "waiting_driver_confirmation"
        const val DRIVER_ACCEPTED = "driver_accepted"
        const val DRIVER_ARRIVED = "driver_arrived_to_client"
        const val DRIVING = "driving_with_client"
        const val ARRIVED = "arrived_to_destination"
        const val FINISHED = "finished"
        const val CLIENT_CANCELLED = "client_cancelled"
        const val SCHEDULED = "scheduled"

        /** The order moves one step along this path on every poll (getActive or the rider's poll), as a driver would. */
        val LIFECYCLE = listOf(WAITING_DRIVER, DRIVER_ACCEPTED, DRIVER_ARRIVED, DRIVING, ARRIVED)
        val ACTIVE_STATES = setOf(SEARCHING, WAITING_DRIVER, DRIVER_ACCEPTED, DRIVER_ARRIVED, DRIVING, SCHEDULED)
        val CANCELLATION_REASONS = listOf("driver_too_far", "changed_mind", "found_other_ride", "other")

        const val HOME = "home"
        const val WORK = "work"
        const val CUSTOM = "custom"
        val FAVORITE_TYPES = setOf(HOME, WORK, CUSTOM)
        const val MAX_CUSTOM_FAVORITES = 10

        const val ERROR_BAD_REQUEST = 400
        const val ERROR_NOT_FOUND = 404
        const val ERROR_ORDER_NOT_ACTIVE = 409
        /** The code the app's poller stops on: the rider has no order to follow. */
        const val ERROR_NO_ORDER_TO_POLL = 101

        const val SNAP_RADIUS_METERS = 50.0
        const val SMART_PICKUP_RADIUS_METERS = 300.0
        const val SUGGESTIONS_REFRESH_DISTANCE_METERS = 50.0
        const val WALKING_SPEED_MPS = 1.4
        const val VEHICLE_OFFSET = 0.002
        const val BID_STEP = 0.1
        const val CITY_SPEED_KMH = 30.0
        const val ROUTE_ID = "route"

        val CATEGORIES = listOf(
            Category("1", "Economy", baseFare = 1.5, perKm = 0.6, minimum = 3.0, etaMin = 4),
            Category("2", "Comfort", baseFare = 2.5, perKm = 0.9, minimum = 4.5, etaMin = 6),
            Category("3", "XL", baseFare = 3.5, perKm = 1.2, minimum = 6.0, etaMin = 9),
        )

        fun routeDistanceKm(pickup: Stop, destinations: List<Stop>): Double {
            var previous = pickup
            var meters = 0.0
            destinations.forEach { meters += haversineMeters(previous.lat, previous.lng, it.lat, it.lng); previous = it }
            return (meters / 10.0).roundToInt() / 100.0
        }

        /** The stops as an encoded polyline (precision 1e5), the form a route's `points` carry. */
        fun encodePolyline(stops: List<Stop>): String = buildString {
            var previousLat = 0
            var previousLng = 0
            stops.forEach { stop ->
                val lat = (stop.lat * 1e5).roundToInt()
                val lng = (stop.lng * 1e5).roundToInt()
                listOf(lat - previousLat, lng - previousLng).forEach { delta ->
                    var value = if (delta < 0) (delta shl 1).inv() else delta shl 1
                    while (value >= 0x20) {
                        append(((0x20 or (value and 0x1f)) + 63).toChar())
                        value = value shr 5
                    }
                    append((value + 63).toChar())
                }
                previousLat = lat
                previousLng = lng
            }
        }

        fun haversineMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
            return 2 * 6371009.0 * asin(sqrt(a.coerceIn(0.0, 1.0)))
        }
    }
}

data class Category(val id: String, val name: String, val baseFare: Double, val perKm: Double, val minimum: Double, val etaMin: Int) {
    fun price(distanceKm: Double): Double = (maxOf(minimum, baseFare + perKm * distanceKm) * 100).roundToInt() / 100.0
}

data class Stop(val lat: Double, val lng: Double, val address: String? = null, val placeId: String? = null) {
    fun json() = JsonObject().apply {
        addProperty("lat", lat)
        addProperty("lng", lng)
        address?.let { addProperty("address", it) }
        placeId?.let { addProperty("place_id", it) }
    }

    companion object {
        fun from(json: JsonObject) = Stop(
            lat = json.double("lat"),
            lng = json.double("lng"),
            address = json.get("address")?.takeUnless { it.isJsonNull }?.asString,
            placeId = json.get("place_id")?.takeUnless { it.isJsonNull }?.asString,
        )
    }
}

data class Place(val placeId: String, val address: String, val fullAddress: String, val lat: Double, val lng: Double,
                 val countryCode: String = "EE", val countryName: String = "Estonia") {
    fun distanceTo(lat: Double, lng: Double) = RideBackend.haversineMeters(lat, lng, this.lat, this.lng)
    fun json() = JsonObject().apply {
        addProperty("place_id", placeId)
        addProperty("address", address)
        addProperty("full_address", fullAddress)
        addProperty("lat", lat)
        addProperty("lng", lng)
    }
    fun geoJson() = JsonObject().apply {
        addProperty("address", address)
        addProperty("full_address", fullAddress)
        addProperty("address_lat", lat)
        addProperty("address_lng", lng)
        addProperty("country_code", countryCode)
        addProperty("country_name", countryName)
        addProperty("place_id", placeId)
    }
}

data class Favorite(val id: Long, val name: String, val address: String, val lat: Double, val lng: Double,
                    val type: String = RideBackend.CUSTOM, val icon: String? = null, val locationType: String? = null) {
    fun json() = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("address", address)
        addProperty("lat", lat)
        addProperty("lng", lng)
        addProperty("icon", icon)
        addProperty("location_type", locationType)
    }
}

data class Incident(val id: String, val orderId: Long?, var details: JsonObject? = null)

class Order(
    val id: Long,
    val categoryId: String,
    var pickup: Stop,
    var destinations: List<Stop>,
    val price: Double,
    val scheduled: Boolean,
    var pickupTimestamp: String?,
) {
    var state: String = if (scheduled) RideBackend.SCHEDULED else RideBackend.WAITING_DRIVER
    val createdSeconds = System.currentTimeMillis() / 1000
    var version = 1
    var driver: String? = null
    var priceConfirmed = false
    var cancellationReason: JsonObject? = null
    var tip: JsonObject? = null
    var tipsVersion = 1
    var rating: Int? = null
    var comment: String? = null
    var bidPrice: Double? = null
    var autoAcceptOffer = false

    fun handleJson() = JsonObject().apply {
        addProperty("order_id", id)
        addProperty("order_system", "taxify")
        addProperty("city_id", 1)
    }

    fun advanceOnPoll() {
        val index = RideBackend.LIFECYCLE.indexOf(state)
        if (index >= 0 && index < RideBackend.LIFECYCLE.lastIndex) {
            state = RideBackend.LIFECYCLE[index + 1]
            if (state == RideBackend.DRIVER_ACCEPTED) driver = "Driver $id"
            version++
        }
    }
}

class RideBackendState {
    val nextId = AtomicLong(1000)
    val orders = mutableListOf<Order>()
    val favorites = mutableListOf<Favorite>()
    val incidents = mutableListOf<Incident>()
    val emergencyCalls = mutableListOf<JsonObject>()
    val places = mutableListOf(
        Place("place-1", "Viru väljak 4", "Viru väljak 4, Tallinn, Estonia", 59.43627, 24.75461),
        Place("place-2", "Vabaduse väljak", "Vabaduse väljak, Tallinn, Estonia", 59.43343, 24.74448),
        Place("place-3", "Tallinn Airport", "Lennujaama tee 2, Tallinn, Estonia", 59.41330, 24.83280),
        Place("place-4", "Balti jaam", "Toompuiestee 37, Tallinn, Estonia", 59.44060, 24.73710),
    )

    fun createOrder(body: JsonObject, scheduled: Boolean = false): Order {
        val pickup = Stop.from(body.getAsJsonObject("pickup_stop"))
        val destinations = body.getAsJsonArray("destination_stops")?.map { Stop.from(it.asJsonObject) }.orEmpty()
        val categoryId = body.get("category_id")?.asString ?: RideBackend.CATEGORIES.first().id
        val category = RideBackend.CATEGORIES.firstOrNull { it.id == categoryId }
            ?: throw ApiError(RideBackend.ERROR_BAD_REQUEST, "Unknown category $categoryId")
        if (!scheduled && orders.any { !it.scheduled && it.state in RideBackend.ACTIVE_STATES }) {
            throw ApiError(RideBackend.ERROR_ORDER_NOT_ACTIVE, "An order is already active")
        }
        val order = Order(
            id = nextId.incrementAndGet(),
            categoryId = categoryId,
            pickup = pickup,
            destinations = destinations,
            price = category.price(RideBackend.routeDistanceKm(pickup, destinations)),
            scheduled = scheduled,
            pickupTimestamp = body.get("pickup_timestamp")?.takeUnless { it.isJsonNull }?.asString,
        )
        orders += order
        return order
    }

    fun order(body: JsonObject): Order {
        val id = body.getAsJsonObject("order_handle")?.get("order_id")?.asLong
            ?: throw ApiError(RideBackend.ERROR_BAD_REQUEST, "order_handle is required")
        return orders.firstOrNull { it.id == id } ?: throw ApiError(RideBackend.ERROR_NOT_FOUND, "Order $id not found")
    }

    fun activeOrder(): Order = orders.lastOrNull { !it.scheduled && it.state in RideBackend.ACTIVE_STATES }
        ?: throw ApiError(RideBackend.ERROR_NOT_FOUND, "No active order")

    /** The order the rider's poll follows: the latest unscheduled one until it is finished or cancelled. */
    fun polledOrder(): Order = orders.lastOrNull { !it.scheduled && (it.state in RideBackend.ACTIVE_STATES || it.state == RideBackend.ARRIVED) }
        ?: throw ApiError(RideBackend.ERROR_NO_ORDER_TO_POLL, "No active order")

    fun activeOrderOrNull(body: JsonObject): Order? =
        if (body.has("order_handle")) order(body) else orders.lastOrNull { it.state in RideBackend.ACTIVE_STATES }

    fun nearestPlace(lat: Double, lng: Double): Place = places.minBy { it.distanceTo(lat, lng) }

    fun scheduledRides(): List<Order> = orders.filter { it.scheduled && it.state == RideBackend.SCHEDULED }
}

internal fun JsonObject.double(name: String): Double =
    get(name)?.takeUnless { it.isJsonNull }?.asDouble
        ?: throw ApiError(RideBackend.ERROR_BAD_REQUEST, "$name is required")
