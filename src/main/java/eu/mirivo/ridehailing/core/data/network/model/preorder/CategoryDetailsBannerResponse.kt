/*
 * Models a banner for ride categories. It has a default payload, the categories it applies to, and
 * per-category overrides, each with its own complete payload.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * The applicable_categories key fills categoryIds with full category references, not bare ids.
 * Both lists may be null.
 */
data class CategoryDetailsBannerResponse(
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("applicable_categories")
    val categoryIds: List<CategoryReferenceNetworkModel>?,
    @SerializedName("content_overrides")
    val contentOverrides: List<Override>?,
) {

    /**
     * An override uses the same Payload type as the default banner, read from the content key.
     */
    data class Override(
        @SerializedName("category_reference")
        val categoryReference: CategoryReferenceNetworkModel,
        @SerializedName("content")
        val payload: Payload,
    )

    data class Payload(
        @SerializedName("asset")
        val icon: ImageDataResponse?,
        @SerializedName("title_html")
        val titleHtml: String?,
        @SerializedName("subtitle_html")
        val subtitleHtml: String?,
        @SerializedName("action_html")
        val actionHtml: String?,
        @SerializedName("background_color")
        val background: ColorNetworkModel?,
        @SerializedName("action")
        val action: Action?,
    ) {
        /**
         * The string in the action's type field chooses the subtype. Only subscriptions is
         * declared, which gives SubscriptionAction with a required url.
         */
        @HierarchySerialization(
            typeDiscriminatorFieldName = "type",
        )
        sealed interface Action {

            @HierarchySerialization.Subtype(
                typeDiscriminator = "subscriptions",
            )
            data class SubscriptionAction(
                @SerializedName("url")
                val url: String,
            ) : Action
        }
    }
}
