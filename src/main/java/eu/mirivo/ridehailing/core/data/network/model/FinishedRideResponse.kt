/*
 * Models the JSON body of a finished-ride summary: payment details, optional payment rows, tips,
 * price breakdown, banners, snackbar, driver summary, footer, rating-feedback chips, an HTML title
 * and configs. Each property is bound to its JSON key through SerializedName, and nested data
 * classes mirror nested JSON objects. Banner actions are polymorphic: HierarchySerialization reads
 * a "type" field to pick the Action subclass. Only paymentInfo is declared non-null at the top
 * level, and every other section is typed as optional.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.ridehailing.core.data.network.model.activeorder.DriverSummaryNetwork

data class FinishedRideResponse(
    @SerializedName("payment_info") val paymentInfo: PaymentInfo,
    @SerializedName("payment_items") val paymentItems: List<PaymentMethodV2>?,
    @SerializedName("tips") val tips: TipsNetworkResponse?,
    @SerializedName("price_breakdown") val priceBreakDown: PriceBreakdown?,
    @SerializedName("upper_finish_ride_banners") val upperBanners: List<UpperFinishRideBanner>?,
    @SerializedName("snackbar") val snackbar: Snackbar?,
    @SerializedName("driver_summary") val driverSummaryNetwork: DriverSummaryNetwork?,
    @SerializedName("footer") val footer: RideSummaryFooter?,
    @SerializedName("rating_feedback") val ratingFeedback: RatingFeedback?,
    @SerializedName("title_html") val titleHtml: String?,
    @SerializedName("configs") val configs: Configs?,
) {

    /**
     * backgroundColor and titleHtml are declared required, while the icon and the action may be
     * missing.
     */
    data class UpperFinishRideBanner(
        @SerializedName("background_color_semantic") val backgroundColor: ColorNetworkModel,
        @SerializedName("title_html") val titleHtml: String,
        @SerializedName("icon") val boltImage: ImageNodeNetworkModel.Image?,
        @SerializedName("action") val action: Action?,
    ) {
        /**
         * The "type" value picks the subclass. For example, {"type": "tips", "payload": {...}}
         * becomes Tips, and {"type": "deep_link", "url": "..."} becomes Deeplink.
         */
        @HierarchySerialization(
            typeDiscriminatorFieldName = "type",
        )
        sealed class Action {
            @HierarchySerialization.Subtype(typeDiscriminator = PRICE_BREAKDOWN)
            data class PriceBreakdown(@SerializedName("report_event") val event: ReportEventServerResponse) : Action()

            @HierarchySerialization.Subtype(typeDiscriminator = TIPS)
            data class Tips(@SerializedName("payload") val tips: TipsNetworkResponse) : Action()

            @HierarchySerialization.Subtype(typeDiscriminator = DEEPLINK)
            data class Deeplink(@SerializedName("url") val url: String) : Action()
        }

        /**
         * These strings must match the server's discriminator values exactly. The private
         * companion is still visible to the nested Action subtypes that use it in their
         * annotations.
         */
        private companion object {
            const val PRICE_BREAKDOWN = "price_breakdown"
            const val TIPS = "tips"
            const val DEEPLINK = "deep_link"
        }
    }

    data class Snackbar(
        @SerializedName("title_html") val title: String?,
        @SerializedName("message_html") val message: String,
    )

    /**
     * Holds the payment method as an id and type pair (PaymentMethodV1). The price fields are
     * plain strings.
     */
    data class PaymentInfo(
        @SerializedName("payment_method") val paymentMethod: PaymentMethodV1,
        @SerializedName("billing_profile") val billingProfile: BillingProfile?,
        @SerializedName("price") val price: String?,
        @SerializedName("price_description") val priceDescription: String?,
    )

    data class PaymentMethodV1(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String,
    )

    /**
     * Unlike PaymentMethodV1, this is a display row with an icon URL and HTML text.
     */
    data class PaymentMethodV2(
        @SerializedName("icon_url") val iconUrl: String,
        @SerializedName("price_html") val priceHtml: String?,
        @SerializedName("title_html") val titleHtml: String,
        @SerializedName("subtitle_html") val subtitleHtml: String?,
    )

    /**
     * Nullable, so a missing key deserializes as null rather than false.
     */
    data class Configs(
        @SerializedName("pending_rating_submission_enabled") val isPendingRatingSubmissionEnabled: Boolean?,
    )

    data class BillingProfile(
        @SerializedName("id") val id: String,
    )

    data class RideSummaryFooter(
        @SerializedName("label_html") val text: String,
    )

    data class RatingFeedback(
        @SerializedName("chips") val chips: List<Chip>,
    ) {

        data class Chip(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("type") val type: Type,
            @SerializedName("acceptable_ratings") val acceptableRatings: List<Int>,
        ) {
            enum class Type {
                /**
                 * Maps the JSON strings "positive" and "negative" to the two constants, and only
                 * POSITIVE carries FallbackEnumValue.
                 */
                @SerializedName("positive")
                @FallbackEnumValue
                POSITIVE,

                @SerializedName("negative")
                NEGATIVE
            }
        }
    }
}
