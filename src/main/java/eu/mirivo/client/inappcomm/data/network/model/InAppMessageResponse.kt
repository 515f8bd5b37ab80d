/*
 * Models the in-app message payload from the server as a closed set of message kinds that all
 * share the same id fields. Kinds with a params block hold it as a typed property, and the
 * remaining kinds carry no data beyond the ids.
 */
package eu.mirivo.client.inappcomm.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.commsmodalcore.network.CommsModalResponse
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.inappcomm.data.adapter.InAppMessageJsonAdapter

/**
 * Gson decodes this type through InAppMessageJsonAdapter rather than by reflection, because the
 * sealed base is abstract and cannot be instantiated.
 */
@JsonAdapter(InAppMessageJsonAdapter::class)
sealed class InAppMessageResponse {

    /**
     * Private setters make the ids read-only to callers, and 0 remains when nothing assigns them.
     */
    @SerializedName("modal_id")
    var id: Long = 0
        private set

    @SerializedName("modal_poll_campaign_id")
    var campaignId: Long = 0
        private set

    // Poll entry id is received as a string
    @SerializedName("modal_poll_entry_id_str")
    val modalPollEntryId: String = "0"

    /**
     * The params block is declared non-null here, so any kind that carries params expects the
     * payload to include it.
     */
    class InAppBanner(
        @SerializedName("params")
        val params: InAppBannerParamsResponse,
    ) : InAppMessageResponse()

    class AddCard : InAppMessageResponse()

    class DynamicModal(
        @SerializedName("params")
        val params: DynamicModalParamsResponse,
    ) : InAppMessageResponse()

    class CommsModal(
        @SerializedName("params")
        val params: CommsModalResponse,
    ) : InAppMessageResponse()

    class RateApp : InAppMessageResponse()

    class ShareEta : InAppMessageResponse()

    class Referral : InAppMessageResponse()
}
