/*
 * Pairs a live activity's fixed vehicle details with its changing content state; both parts are
 * declared non-null.
 */
package eu.mirivo.client.carsharing.network.model.liveactivity

import com.google.gson.annotations.SerializedName

data class LiveActivityStatusNetworkModel(
    @SerializedName("static_content") val staticContent: LiveActivityStaticContentNetworkModel,
    @SerializedName("content_state") val contentState: LiveActivityContentStateNetworkModel,
)
