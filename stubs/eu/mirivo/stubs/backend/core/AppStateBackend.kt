/*
 * Stands in for the app-state calls of the backend's "mobility" service, a LocalBackend module:
 * appState/getAssetOverrides answers the asset overrides kept in memory (the profile icon accessory,
 * the side menu's subscription item icon and the splash screen asset); none is set until a caller
 * sets it, and an unset one is left out of the answer.
 */
package eu.mirivo.stubs.backend.core

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request

class AppStateBackend internal constructor(@Suppress("unused") private val backend: LocalBackend) {

    /** The image shown on the user's profile avatar: "image" or "lottie" and its URL. */
    var profileIconAccessory: Pair<String, String>? = null

    /** The icon URL of the side menu's subscription item. */
    var subscriptionIconUrl: String? = null

    /** The splash screen image URL and its least duration in milliseconds. */
    var splashScreen: Pair<String, Int>? = null

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        routes["appState/getAssetOverrides"] = { synchronized(this) { Reply.Data(assetOverrides()) } }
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
}
