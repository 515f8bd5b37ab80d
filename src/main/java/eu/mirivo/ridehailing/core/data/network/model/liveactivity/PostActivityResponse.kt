/*
 * Gson response keeping content_state as an untyped JsonObject, which may be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class PostActivityResponse(
    @SerializedName("content_state")
    val content: JsonObject?
)
