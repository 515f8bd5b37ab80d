/*
 * Wraps the optional lock-screen state of a live activity for Gson.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.SerializedName

data class LiveActivityData(
    @SerializedName("lock_screen") val lockScreen: LiveActivityLockscreenStateResponse?
)
