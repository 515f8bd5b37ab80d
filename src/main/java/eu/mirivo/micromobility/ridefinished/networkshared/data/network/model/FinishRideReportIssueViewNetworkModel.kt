/*
 * Gson model of a report-issue view with an optional title and subtitle, a list of selectable
 * reasons, texts for an "other" issue entry, and a submit button. The button's target is a
 * FinishRideSuccessSubmitionModel, so the success content comes in the same response as this view.
 * The reasons list and the nested button and text objects are non-null properties.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.SerializedName

data class FinishRideReportIssueViewNetworkModel(
    @SerializedName("title_html")
    val titleHtml: String?,
    @SerializedName("subtitle_html")
    val subtitleHtml: String?,
    @SerializedName("report_issue_reasons")
    val reasons: List<IssueReason>,
    @SerializedName("submit_button")
    val submitButton: SubmitButton,
    @SerializedName("other_issue_texts")
    val otherIssueTexts: OtherIssueTexts
) {

    /**
     * Each reason pairs a key string with its display title.
     */
    data class IssueReason(
        @SerializedName("key")
        val key: String,
        @SerializedName("title")
        val title: String,
    )

    data class OtherIssueTexts(
        @SerializedName("header")
        val header: String,
        @SerializedName("placeholder_html")
        val placeholderHtml: String,
        @SerializedName("button_confirm")
        val buttonConfirm: String,

    )

    data class SubmitButton(
        @SerializedName("title_html")
        val titleHtml: String?,
        @SerializedName("target")
        val target: FinishRideSuccessSubmitionModel
    )
}
