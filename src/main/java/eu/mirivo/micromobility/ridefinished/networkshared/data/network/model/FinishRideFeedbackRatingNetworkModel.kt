/*
 * Gson model of a rating-feedback action whose kind is picked by the JSON "type" value: "close"
 * gives Close and "report_list" gives ReportList. Both kinds expose the same id and optional
 * report event through the interface. Callers can read these two fields without checking which
 * subtype they hold.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(
    typeDiscriminatorFieldName = "type",
)
interface FinishRideFeedbackRatingNetworkModel {

    val id: String
    /**
     * Null when the payload has no report_event entry.
     */
    val reportEvent: AnalyticsEventNetworkModel?

    @HierarchySerialization.Subtype(
        isFallback = true,
        typeDiscriminator = "close",
    )
    data class Close(
        @SerializedName("id")
        override val id: String,
        @SerializedName("report_event")
        override val reportEvent: AnalyticsEventNetworkModel?,
    ) : FinishRideFeedbackRatingNetworkModel

    @HierarchySerialization.Subtype(
        typeDiscriminator = "report_list",
    )
    data class ReportList(
        @SerializedName("id")
        override val id: String,
        @SerializedName("report_event")
        override val reportEvent: AnalyticsEventNetworkModel?,
    ) : FinishRideFeedbackRatingNetworkModel
}
