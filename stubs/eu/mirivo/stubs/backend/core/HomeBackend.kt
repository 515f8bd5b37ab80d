/*
 * Stands in for the signed-in rider's home calls, a LocalBackend module: the "mobility" service's side menu
 * (sideMenu/get: the rider's name and phone in the header, then My rides, the work profile (set up or not, from
 * PaymentsBackend's billing profiles), the safety toolkit while a ride is active in RideBackend, and support), the
 * "rider" service's become-a-driver interest (registerInterestToBecomeDriver: recorded per rider, answered with the
 * sign-up page's URL) and home screen content (homeScreen/content/get: a "search" section greeting the rider by name
 * and a "nearby" section of the places of the city area at the pickup point, nearest first, or that rides are not
 * available there). Each call is the app's backend-driven form and needs a signed-in rider (else code 503).
 */
package eu.mirivo.stubs.backend.core

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request
import eu.mirivo.stubs.backend.ride.RideBackend
import java.net.URLEncoder

class HomeBackend internal constructor(private val backend: LocalBackend) {

    /** The ids of the riders who asked to become drivers, in order. */
    val driverInterest = LinkedHashSet<Long>()

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        routes["sideMenu/get"] = { Reply.Data(sideMenu(it)) }
        routes["registerInterestToBecomeDriver"] = { synchronized(this) { Reply.Data(becomeDriver(it)) } }
        routes["homeScreen/content/get"] = { Reply.Data(homeScreen(it)) }
    }

    private fun sideMenu(request: Request): JsonElement {
        val account = backend.login.user(request)
        val hasWorkProfile = backend.payments.wallet(account.id).billingProfiles.any { it.type == "work" }
        val rideActive = synchronized(backend.ride) {
            backend.ride.state.orders.any { !it.scheduled && it.state in RideBackend.ACTIVE_STATES }
        }
        return JsonObject().apply {
            add("header", JsonObject().apply {
                addProperty("title_html", listOfNotNull(account.firstName, account.lastName).joinToString(" ").ifBlank { account.phone })
                addProperty("subtitle_html", account.phone)
            })
            add("side_menu", JsonArray().apply {
                add(item("my_rides", "My rides"))
                add(item("work_profile", if (hasWorkProfile) "Work profile" else "Set up work profile"))
                if (rideActive) add(item("trip_safety", "Safety toolkit"))
                add(item("support", "Support"))
            })
        }
    }

    private fun item(element: String, title: String) = JsonObject().apply {
        addProperty("type", "item")
        addProperty("element", element)
        addProperty("title_html", title)
    }

    private fun becomeDriver(request: Request): JsonElement {
        val account = backend.login.user(request)
        driverInterest += account.id
        return JsonObject().apply {
            addProperty("action_url", "${backend.baseUrl}driver/signup?phone=${URLEncoder.encode(account.phone, "UTF-8")}")
        }
    }

    private fun homeScreen(request: Request): JsonElement {
        val account = backend.login.user(request)
        val pickup = request.body.getAsJsonObject("pickup_point")
        val lat = pickup?.get("lat")?.asDouble
        val lng = pickup?.get("lng")?.asDouble
        val places = if (lat == null || lng == null) emptyList() else backend.appState.areaPlaces(lat, lng).sortedBy { it.distanceTo(lat, lng) }.take(NEARBY_PLACES)
        val sections = listOf(
            "search" to text("Where to${account.firstName?.let { ", $it" }.orEmpty()}?"),
            "nearby" to if (places.isEmpty()) text("Rides are not available here") else JsonObject().apply {
                addProperty("type", "bolt.v_stack")
                add("children", JsonArray().apply { places.forEach { add(text(it.address)) } })
            },
        )
        return JsonObject().apply {
            addProperty("update_timestamp_ms", System.currentTimeMillis())
            addProperty("location_refresh_distance_meters", LOCATION_REFRESH_DISTANCE_METERS)
            addProperty("is_bottom_sheet_draggable", true)
            add("sections_content", JsonArray().apply {
                sections.forEach { (id, content) ->
                    add(JsonObject().apply {
                        addProperty("type", "updated")
                        addProperty("id", id)
                        add("content", content)
                        addProperty("is_hidden_when_minimized", id != "search")
                    })
                }
            })
        }
    }

    private fun text(html: String) = JsonObject().apply {
        addProperty("type", "bolt.text")
        addProperty("text_html", html)
    }

    private companion object {
        const val NEARBY_PLACES = 3

        /** How far the rider moves before the app asks for the home screen again. */
        const val LOCATION_REFRESH_DISTANCE_METERS = 250
    }
}
