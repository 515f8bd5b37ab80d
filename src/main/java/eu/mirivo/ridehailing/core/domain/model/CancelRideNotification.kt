/*
 * Models the ways a ride cancellation can be shown to the user: a snackbar with an optional
 * deeplink action, a bottom-sheet modal, or a full modal page.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.DynamicModalParams
import java.io.Serializable

/**
 * The interface is not sealed, so a `when` expression over it needs an else branch.
 */
interface CancelRideNotification : Serializable {
    data class Snackbar(
        val title: String,
        val subtitle: String?,
        val action: Deeplink?,
        val analyticsScreen: String?,
    ) : CancelRideNotification {

        /**
         * Deeplink is Serializable itself because the Serializable Snackbar holds it as a field.
         */
        data class Deeplink(
            val title: String,
            val analyticsEvent: String,
            val deeplink: String,
        ) : Serializable
    }

    data class BottomSheetModal(
        val modal: DynamicModalParams.ModalBottomSheet,
    ) : CancelRideNotification

    data class DynamicModal(
        val modal: DynamicModalParams.ModalPage,
    ) : CancelRideNotification
}
