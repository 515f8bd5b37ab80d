/*
 * Gson-mapped brief info card with an HTML title and subtitle, an optional leading icon URL, an
 * alignment string and an optional action. The action is polymorphic, and its JSON "type" field
 * selects which Action subtype is built.
 */
package eu.mirivo.client.carsharing.network.model.content

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

data class CarsharingBriefInfoNetworkModel(
    @SerializedName("title_html") val titleHtml: String,
    @SerializedName("subtitle_html") val subtitleHtml: String,
    @SerializedName("title_leading_image_url") val titleIconUrl: String?,
    @SerializedName("action") val action: Action?,
    @SerializedName("alignment") val alignment: String?
) {
    /**
     * The string in the "type" field picks the subtype, and each Subtype annotation below
     * registers one accepted value.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed class Action {

        /**
         * This subtype has no payload fields, so it is a singleton object rather than a data
         * class.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "change_payment_method")
        @ConsistentKotlinObjectSerialization
        object ChangePaymentMethod : Action()

        @HierarchySerialization.Subtype(typeDiscriminator = "enter_fuel_card_number")
        data class EnterFuelCardNumber(
            @SerializedName("payload") val payload: Payload
        ) : Action() {

            data class Payload(
                @SerializedName("title_html") val title: String,
                @SerializedName("description_html") val description: String,
                @SerializedName("input_hint") val cardNumberInputHint: String?,
                @SerializedName("num_digits") val cardNumberInputLength: Int,
                @SerializedName("button") val button: Button
            ) {
                data class Button(
                    @SerializedName("title") val title: String
                )
            }
        }

        /**
         * The payload names the target block only by its string id.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "scroll_to_block")
        data class ScrollToBlock(
            @SerializedName("payload") val payload: Payload
        ) : Action() {

            data class Payload(
                @SerializedName("block_id") val blockId: String
            )
        }
    }
}
