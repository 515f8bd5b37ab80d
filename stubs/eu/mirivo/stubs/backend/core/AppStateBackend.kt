/*
 * Stands in for the app-state calls of the backend's "mobility" service, a LocalBackend module:
 * appState/getAssetOverrides answers the asset overrides kept in memory (the profile icon accessory,
 * the side menu's subscription item icon and the splash screen asset); none is set until a caller
 * sets it, and an unset one is left out of the answer. appState/get/v1 answers the startup app state:
 * the product to open (the one the client last opened, else taxi), the targeting parameters kept
 * here, the phone as sent, and the login state of the caller that LoginBackend knows as signed in
 * (by its auth header, else by the auth username sent); none for anyone else. locationConfig/get
 * answers the services at the coordinate sent: ride hailing is active within the city area of the
 * places RideBackend keeps (its nearest place no farther than SERVICE_AREA_RADIUS_METERS), with
 * those places of the area as the default zoom locations; anywhere else, or with no coordinate,
 * it is inactive. The time zone sent comes back as tz_name.
 */
package eu.mirivo.stubs.backend.core

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request
import eu.mirivo.stubs.backend.account.LoginBackend
import eu.mirivo.stubs.backend.ride.Place

class AppStateBackend internal constructor(private val backend: LocalBackend) {

    /** The image shown on the user's profile avatar: "image" or "lottie" and its URL. */
    var profileIconAccessory: Pair<String, String>? = null

    /** The icon URL of the side menu's subscription item. */
    var subscriptionIconUrl: String? = null

    /** The splash screen image URL and its least duration in milliseconds. */
    var splashScreen: Pair<String, Int>? = null

    /** The targeting parameters (experiments) sent with the startup state. */
    val targeting = JsonObject()

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        routes["appState/getAssetOverrides"] = { synchronized(this) { Reply.Data(assetOverrides()) } }
        routes["appState/get/v1"] = { synchronized(this) { Reply.Data(startupState(it)) } }
        routes["locationConfig/get"] = { Reply.Data(locationConfig(it)) }
    }

    private fun locationConfig(request: Request): JsonElement = JsonObject().apply {
        val areaPlaces = areaPlaces(request.string("lat")?.toDoubleOrNull(), request.string("lng")?.toDoubleOrNull())
        addProperty("location_refresh_distance_meters", LOCATION_REFRESH_DISTANCE_METERS)
        add("available_services", JsonObject().apply {
            add("ride_hailing", JsonObject().apply {
                addProperty("status", if (areaPlaces.isEmpty()) "inactive" else "active")
            })
        })
        add("default_zoom_locations", JsonArray().apply {
            areaPlaces.forEach { place ->
                add(JsonObject().apply {
                    addProperty("lat", place.lat)
                    addProperty("lng", place.lng)
                })
            }
        })
        addProperty("tz_name", request.string("timezone"))
    }

    /** RideBackend's places in the city area of the coordinate; none without one. */
    internal fun areaPlaces(lat: Double?, lng: Double?): List<Place> = if (lat == null || lng == null) emptyList() else synchronized(backend.ride) {
        backend.ride.state.places.filter { it.distanceTo(lat, lng) <= SERVICE_AREA_RADIUS_METERS }
    }

    private fun startupState(request: Request): JsonElement = JsonObject().apply {
        val openedProduct = request.body.getAsJsonObject("last_known_state")
            ?.getAsJsonObject("opened_product")?.get("product")?.asString
        add("app", JsonObject().apply {
            add("launch_mode", JsonObject().apply { addProperty("product", openedProduct ?: "taxi") })
        })
        add("targeting", JsonObject().apply { add("parameters", targeting.deepCopy()) })
        addProperty("normalised_phone_number", request.string("phone"))
        signedInUser(request)?.let { account ->
            add("login_state", JsonObject().apply {
                addProperty("type", "complete")
                add("auth", authJson(account, request.string("auth_token")))
            })
        }
    }

    private fun signedInUser(request: Request): LoginBackend.Account? =
        runCatching { backend.login.user(request) }.getOrNull()
            ?: request.string("auth_username")?.let { backend.login.account(it) }?.takeIf { it.signedIn }

    private fun authJson(account: LoginBackend.Account, authToken: String?) = backend.login.profileJson(account).apply {
        addProperty("auth_token", authToken)
    }

    private fun assetOverrides(): JsonElement = JsonObject().apply {
        profileIconAccessory?.let { (type, url) -> add("profile_icon_accessory", image(type, url)) }
        subscriptionIconUrl?.let { url ->
            add("menu", JsonObject().apply {
                add("subscription", JsonObject().apply { addProperty("icon_url", url) })
            })
        }
        splashScreen?.let { (url, minDurationMs) ->
            add("splash_screen", JsonObject().apply {
                add("asset", image("image", url))
                addProperty("min_duration_ms", minDurationMs)
            })
        }
    }

    private fun image(type: String, url: String) = JsonObject().apply {
        addProperty("type", type)
        addProperty("url", url)
    }

    private companion object {
        /** How far from a kept place a coordinate still lies in that place's city area. */
        const val SERVICE_AREA_RADIUS_METERS = 25_000.0

        /** How far the user moves before the client fetches the config again. */
        const val LOCATION_REFRESH_DISTANCE_METERS = 500
    }
}
