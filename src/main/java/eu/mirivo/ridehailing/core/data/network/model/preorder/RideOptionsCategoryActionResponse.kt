/*
 * Describes the actions a ride option category can ask the client to run, as Gson-read network
 * models with one sealed subclass per kind of action. Every subclass passes the raw type string up
 * to the base class. The base class is read through its custom adapter. The Order confirmation UI
 * is chosen by its own type discriminator. A snack bar button holds another action, so actions can
 * nest.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.ridehailing.core.data.network.model.preorder.adapter.ModalWithListDialogCategoryConfirmationUiAdapter
import eu.mirivo.ridehailing.core.data.network.model.preorder.adapter.RideOptionsCategoryActionAdapter

/**
 * Gson uses the named adapter wherever this type is the declared type, including the action field
 * of SnackBar.Button.
 */
@JsonAdapter(RideOptionsCategoryActionAdapter::class)
sealed class RideOptionsCategoryActionResponse(@SerializedName("type") val type: String) {

    class BottomSheet(
        type: String,
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("description_html")
        val descriptionHtml: String,
        @SerializedName("image")
        val image: ImageDataResponse,
        @SerializedName("button")
        val button: Button,
        @SerializedName("analytics_type")
        val analyticsType: String?,
    ) : RideOptionsCategoryActionResponse(type) {

        /**
         * This type key lies inside the button object, so it is separate from the action's own
         * type.
         */
        data class Button(
            @SerializedName("type")
            val type: String,
            @SerializedName("text")
            val text: String,
        )
    }

    /**
     * The confirmation UI may be null, while the surge flag is read as its own boolean.
     */
    class Order(
        type: String,
        @SerializedName("show_surge_confirmation")
        val showSurgeConfirmation: Boolean,
        @SerializedName("confirmation_ui")
        val categoryConfirmationUi: CategoryConfirmationUi?,
    ) : RideOptionsCategoryActionResponse(type) {

        /**
         * Subtypes are picked by the type field inside the confirmation_ui object, matched against
         * the discriminator on each implementing class.
         */
        @HierarchySerialization(typeDiscriminatorFieldName = "type")
        sealed interface CategoryConfirmationUi {
            val trigger: Trigger

            enum class Trigger {
                @SerializedName("immediate")
                IMMEDIATE,

                /**
                 * Marked as the fallback constant, for trigger strings that match neither listed
                 * name.
                 */
                @FallbackEnumValue
                @SerializedName("before_creating_order")
                BEFORE_CREATING_ORDER
            }
        }

        /**
         * Marked as the fallback subtype as well as having its own dialog discriminator. Title and
         * message are read from keys ending in _html.
         */
        @HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "dialog")
        data class DialogCategoryConfirmationUi(
            @SerializedName("title_html")
            val title: String,
            @SerializedName("message_html")
            val message: String,
            @SerializedName("primary_button")
            val primaryButton: ConfirmationButton,
            @SerializedName("secondary_button")
            val secondaryButton: ConfirmationButton,
            @SerializedName("trigger")
            override val trigger: CategoryConfirmationUi.Trigger,
        ) : CategoryConfirmationUi {

            data class ConfirmationButton(
                @SerializedName("title")
                val title: String,
            )
        }

        @JsonAdapter(ModalWithListDialogCategoryConfirmationUiAdapter::class)
        @HierarchySerialization.Subtype(typeDiscriminator = "modal_with_list")
        data class ModalWithListDialogCategoryConfirmationUi(
            val modal: DynamicModalParamsResponse,
            override val trigger: CategoryConfirmationUi.Trigger,
        ) : CategoryConfirmationUi
    }

    class CampaignDetails(
        type: String,
        @SerializedName("deep_link")
        val deepLink: String
    ) : RideOptionsCategoryActionResponse(type)

    class WebView(
        type: String,
        @SerializedName("information_link")
        val informationLink: String,
        @SerializedName("title")
        val title: String?
    ) : RideOptionsCategoryActionResponse(type)

    class SnackBar(
        type: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("button")
        val button: Button,
        @SerializedName("analytics_type")
        val analyticsType: String
    ) : RideOptionsCategoryActionResponse(type) {

        /**
         * The action is a full RideOptionsCategoryActionResponse read through the same adapter, so
         * a button can lead to any action, even another snack bar.
         */
        data class Button(
            @SerializedName("text")
            val text: String,
            @SerializedName("action")
            val action: RideOptionsCategoryActionResponse,
        )
    }

    /**
     * Both fields are non-null: a list of flow ids and a flat string map of analytics values.
     */
    class VerificationRequired(
        type: String,
        @SerializedName("required_flow_uuids")
        val requiredFlowUuids: List<String>,
        @SerializedName("analytics")
        val analytics: Map<String, String>
    ) : RideOptionsCategoryActionResponse(type)

    /**
     * The allowed period may be null, in which case no offset arrives with the action.
     */
    class Schedule(
        type: String,
        @SerializedName("allowed_period")
        val allowedPeriod: TimePeriod?,
    ) : RideOptionsCategoryActionResponse(type) {

        class TimePeriod(
            @SerializedName("min_offset_min")
            val min: Long,
        )
    }

    class SelectVehicle(
        type: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("context")
        val context: String,
        @SerializedName("vehicle_id")
        val vehicleId: String,
    ) : RideOptionsCategoryActionResponse(type)

    /**
     * Uses the same text and context keys as SelectVehicle, but context may be null here and no
     * vehicle id is sent.
     */
    class UpfrontPricing(
        type: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("context")
        val context: String?,
    ) : RideOptionsCategoryActionResponse(type)

    /**
     * Carries only the type string, with no further payload.
     */
    class CategoryDetails(type: String) : RideOptionsCategoryActionResponse(type)
}
