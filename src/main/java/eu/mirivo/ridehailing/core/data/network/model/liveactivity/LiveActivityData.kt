/*
 * Wraps the live activity order; the order may be null or absent.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.annotations.SerializedName

data class LiveActivityData(
    @SerializedName("order") val order: LiveActivityOrder?
)
