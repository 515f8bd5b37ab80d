/*
 * Gson model holding the optional version data and launch mode of the app data payload.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

class AppDataResponse(
    @SerializedName("version")
    val versionDataResponse: VersionDataResponse?,
    @SerializedName("launch_mode")
    val launchModeResponse: LaunchModeResponse?,
)
