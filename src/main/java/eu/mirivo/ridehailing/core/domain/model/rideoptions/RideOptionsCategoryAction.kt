/*
 * Models, as a closed set of immutable values, the actions a ride options category can carry, from
 * opening links, sheets or snackbars to ordering, scheduling and vehicle selection. Every subtype
 * is java.io.Serializable through the sealed base, so each nested field type must be serializable
 * as well. SnackBar holds another action as its button action, so actions can nest. Order can
 * carry a category confirmation in one of two shapes, both keyed by a trigger taken from the
 * network response model.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryActionResponse
import java.io.Serializable

/**
 * High level abstraction for ride options category action.
 */
sealed class RideOptionsCategoryAction : Serializable {
    /**
     * Upfront pricing action with its text and optional context.
     */
    data class UpfrontPricing(
        val text: String,
        val context: String?
    ) : RideOptionsCategoryAction()

    /**
     * Opens the given URL.
     */
    data class OpenUrl(
        val url: String,
    ) : RideOptionsCategoryAction()

    /**
     * Opens a web view with the given link and optional action title.
     */
    data class WebView(
        val informationLink: String,
        val actionTitle: String?,
    ) : RideOptionsCategoryAction()

    /**
     * Shows a snackbar with the given text and button.
     */
    data class SnackBar(
        val text: String,
        val buttonText: String,
        val buttonAction: RideOptionsCategoryAction,
        val analyticsType: String,
    ) : RideOptionsCategoryAction()

    /**
     * Orders ride. Optionally shows a surge confirmation and/or a category confirmation.
     */
    data class Order(
        val showSurgeConfirmation: Boolean,
        val categoryConfirmation: CategoryConfirmation?
    ) : RideOptionsCategoryAction() {

        /**
         * Closed set of the confirmation shapes an Order can show. It extends Serializable so that
         * an Order holding one stays serializable, and a when over it needs only the two subtypes
         * below.
         */
        sealed interface CategoryConfirmation: Serializable {
            /**
             * The trigger uses the type nested in the network response model directly, so this
             * domain model depends on that data-layer class.
             */
            val trigger: RideOptionsCategoryActionResponse.Order.CategoryConfirmationUi.Trigger
        }

        /**
         * Both buttons are required, but only their texts are modelled here, so what each button
         * does is not part of this value.
         */
        data class DialogCategoryConfirmation(
            override val trigger: RideOptionsCategoryActionResponse.Order.CategoryConfirmationUi.Trigger,
            val title: String,
            val message: String,
            val primaryButton: ConfirmationButton,
            val secondaryButton: ConfirmationButton
        ) : CategoryConfirmation {

            /**
             * Declares Serializable itself because it is not a CategoryConfirmation and so does
             * not inherit it, yet DialogCategoryConfirmation holds two of them.
             */
            data class ConfirmationButton(
                val text: String
            ): Serializable
        }

        /**
         * Confirmation shown as a modal list, with DynamicModalParams.ModalList as its content.
         */
        data class ModalWithListCategoryConfirmation(
            override val trigger: RideOptionsCategoryActionResponse.Order.CategoryConfirmationUi.Trigger,
            val modalWithList: DynamicModalParams.ModalList
        ) : CategoryConfirmation
    }

    /**
     * Navigates to category details.
     */
    data object CategoryDetails : RideOptionsCategoryAction()

    /**
     * Opens a bottom sheet with the given title, description, optional image and button.
     */
    data class BottomSheet(
        val titleHtml: String,
        val descriptionHtml: String,
        val image: ImageDataModel?,
        val button: ButtonDataModel,
        val analyticsType: String?,
    ) : RideOptionsCategoryAction()

    /**
     * Opens campaign details via the given deeplink.
     */
    data class CampaignDetails(
        val deeplink: String
    ) : RideOptionsCategoryAction()


    /**
     * Triggers verification flows of the list.
     */
    data class VerificationRequired(
        val requiredFlowUuids: List<String>,
        val analytics: Map<String, String>
    ) : RideOptionsCategoryAction()


    /**
     * Opens vehicle selection.
     */
    data class SelectVehicle(
        val text: String,
        val vehicleId: String?,
        val context: String?
    ) : RideOptionsCategoryAction()

    /**
     * Schedules a ride with an optional minimum offset in minutes.
     */
    data class Schedule(
        val minOffsetMin: Long?
    ) : RideOptionsCategoryAction()
}
