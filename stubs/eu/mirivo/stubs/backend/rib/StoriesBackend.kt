/*
 * Stands in for the backend's "stories" service, a LocalBackend module keeping in memory the stories
 * it was given: getStory?story_id= answers one with its slides (an unknown id gets code 404, "story
 * not found"), and every id asked for is recorded in order.
 */
package eu.mirivo.stubs.backend.rib

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.LocalBackend.ApiError
import eu.mirivo.stubs.backend.LocalBackend.Reply
import eu.mirivo.stubs.backend.LocalBackend.Request

class StoriesBackend internal constructor(@Suppress("unused") private val backend: LocalBackend) {

    private val stories = HashMap<String, JsonObject>()

    /** The story ids asked for, in order. */
    val requestedStoryIds = mutableListOf<String>()

    internal fun register(routes: MutableMap<String, (Request) -> Reply>) {
        routes["getStory"] = { request -> synchronized(this) { Reply.Data(story(request)) } }
    }

    /** Adds a story of text slides, one per title, each shown for the given time. */
    @Synchronized
    fun addStory(id: String, vararg slideTitles: String, autoSwitchTimeMs: Long = 5000) {
        stories[id] = JsonObject().apply {
            addProperty("id", id)
            add("slides", JsonArray().apply {
                slideTitles.forEachIndexed { index, title ->
                    add(JsonObject().apply {
                        addProperty("id", "$id-$index")
                        addProperty("type", "text")
                        addProperty("background_color", "#000000")
                        addProperty("title", title)
                        addProperty("auto_switch_time_ms", autoSwitchTimeMs)
                    })
                }
            })
        }
    }

    private fun story(request: Request): JsonObject {
        val id = request.query["story_id"] ?: throw ApiError(LocalBackend.INVALID_REQUEST, "story_id missing")
        requestedStoryIds += id
        return stories[id] ?: throw ApiError(404, "story not found")
    }
}
