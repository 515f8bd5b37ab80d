/*
 * Bundles the last app mode, an optional last location and optional version state info into one
 * Java-serializable object with fixed Gson keys.
 */
package eu.mirivo.client.appstate.data.pref.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.domain.model.AppVersionStateInfo
import eu.mirivo.client.core.domain.model.appmode.AppMode
import java.io.Serializable

public data class SavedAppDTO(
    @SerializedName("lastAppMode") val lastAppMode: AppMode,
    @SerializedName("lastLocation") val lastLocation: AppStateLocation?,
    @SerializedName("appVersionStateInfo") val versionStateInfo: AppVersionStateInfo?,
) : Serializable
