/*
 * Gson model of a category banner: the default payload content, the categories it applies to,
 * per-category content overrides, whether it can be dismissed, and analytics parameters. Each
 * Override pairs one category reference with a full Payload of its own. The payload's action is
 * polymorphic and is resolved from its "type" field.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.HierarchySerialization

data class CategoryBannerResponse(

    @SerializedName("payload")
    val payload: Payload,

    @SerializedName("applicable_categories")
    val categoryIds: List<CategoryReferenceNetworkModel>?,

    @SerializedName("content_overrides")
    val contentOverrides: List<Override>?,

    @SerializedName("is_dismissible")
    val isDismissible: Boolean?,

    @SerializedName("analytics_params")
    val analyticsParams: Map<String, String>?,
) {

    data class Payload(

        @SerializedName("asset")
        val icon: ImageDataResponse?,

        @SerializedName("title_html")
        val titleHtml: String?,

        @SerializedName("subtitle_html")
        val subtitleHtml: String?,

        @SerializedName("background_color")
        val background: ColorNetworkModel?,

        @SerializedName("action")
        val action: Action?,
    ) {

        /**
         * The "type" value chooses the subtype: "subscriptions" yields SubscriptionAction with its
         * url, and "payments" yields PaymentsAction.
         */
        @HierarchySerialization(typeDiscriminatorFieldName = "type")
        sealed interface Action {

            @HierarchySerialization.Subtype(typeDiscriminator = "subscriptions")
            data class SubscriptionAction(

                @SerializedName("url")
                val url: String,
            ) : Action

            /**
             * It has no fields, so one shared object stands for every payments action.
             */
            @HierarchySerialization.Subtype(typeDiscriminator = "payments")
            data object PaymentsAction : Action
        }
    }

    data class Override(

        @SerializedName("category_reference")
        val categoryReference: CategoryReferenceNetworkModel,

        @SerializedName("content")
        val payload: Payload,
    )
}
