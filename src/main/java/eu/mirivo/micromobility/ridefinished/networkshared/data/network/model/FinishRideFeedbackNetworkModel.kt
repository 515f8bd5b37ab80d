/*
 * Models the feedback response: an HTML title, a list of polymorphic buttons and an optional
 * rating block. Every field is nullable, so callers must handle each one being absent.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class FinishRideFeedbackNetworkModel(
    @SerializedName("title_html")
    val titleHtml: String?,
    @SerializedName("buttons")
    val buttons: List<FinishRideFeedbackButtonNetworkModel>?,
    @SerializedName("rating")
    val rating: FeedbackRating?,
) {
    /**
     * Uses the same view models that the Close and ReportList button subtypes carry.
     */
    data class FeedbackRating(
        @SerializedName("buttons")
        val buttons: List<FinishRideFeedbackRatingNetworkModel>?,
        @SerializedName("report_issue_view")
        val reportIssueView: FinishRideReportIssueViewNetworkModel?,
        @SerializedName("close_view")
        val closeView: FinishRideSuccessSubmitionModel?,
    )
}
