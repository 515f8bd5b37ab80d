/*
 * Holds the same three values under the same Gson keys as SavedAppDTO, but does not implement
 * Serializable.
 */
package eu.mirivo.client.appstate.data.pref.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.appstate.domain.model.AppVersionStateInfo
import eu.mirivo.client.core.domain.model.appmode.AppMode

public data class SavedAppState(
    @SerializedName("lastAppMode") public val lastAppMode: AppMode,
    @SerializedName("lastLocation") public val lastLocation: AppStateLocation?,
    @SerializedName("appVersionStateInfo") public val versionStateInfo: AppVersionStateInfo?,
)
