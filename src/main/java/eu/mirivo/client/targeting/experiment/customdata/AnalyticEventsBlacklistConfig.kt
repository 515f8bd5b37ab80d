/*
 * Gson-mapped config of analytics events to block, either for all destinations ("all") or for the
 * "mixpanel" key, plus a "firebase" on/off flag. If a key is missing, it defaults to no blocked
 * events and Firebase enabled.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

class AnalyticEventsBlacklistConfig(
    @SerializedName("all")
    val allBlockedEvents: BlockedEvents = BlockedEvents(),
    @SerializedName("mixpanel")
    val mixpanelBlockedEvents: BlockedEvents = BlockedEvents(),
    @SerializedName("firebase")
    val firebaseConfig: FirebaseConfig = FirebaseConfig(true)
) {
    class BlockedEvents(
        @SerializedName("blocked_events")
        val blockedEvents: List<String> = emptyList()
    )

    class FirebaseConfig(
        @SerializedName("is_enabled")
        val isEnabled: Boolean = true
    )
}
