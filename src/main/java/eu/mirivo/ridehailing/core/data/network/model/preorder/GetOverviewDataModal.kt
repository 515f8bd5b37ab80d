/*
 * Models a modal returned by the overview endpoint as a sealed hierarchy chosen by the JSON "type"
 * field. Callers can read the shared id fields without knowing the concrete subtype.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.inappcomm.data.network.model.InAppBannerParamsResponse
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * The JSON "type" value is matched against each subtype's typeDiscriminator to decide which class
 * below is built.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface GetOverviewDataModal {
    val id: Long?
    val campaignId: Long?
    val modalPollEntryId: String?
    val modalAnalyticsId: String?

    @HierarchySerialization.Subtype(typeDiscriminator = "banner")
    data class Banner(
        @SerializedName("modal_id")
        override val id: Long?,
        @SerializedName("modal_poll_campaign_id")
        override val campaignId: Long?,
        @SerializedName("modal_poll_entry_id_str")
        override val modalPollEntryId: String?,
        @SerializedName("modal_analytics_id")
        override val modalAnalyticsId: String? = null,
        @SerializedName("params")
        val params: InAppBannerParamsResponse,
    ) : GetOverviewDataModal

    /**
     * This is marked as the fallback subtype, so a modal whose type matches no subtype still has a
     * model, with every id null.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "unknown", isFallback = true)
    data object Unknown : GetOverviewDataModal {
        override val id: Long? = null
        override val campaignId: Long? = null
        override val modalPollEntryId: String? = null
        override val modalAnalyticsId: String? = null
    }
}
