/*
 * Defines a sealed set of notification payloads: a snackbar with an optional deeplink action, or a
 * modal page or bottom sheet that wraps DynamicModalParams.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.DynamicModalParams
import java.io.Serializable

sealed interface PreOrderNotification : Serializable {

    data class Snackbar(
        val title: String,
        val subtitle: String? = null,
        val action: Deeplink? = null,
        val analyticsScreen: String? = null,
    ) : PreOrderNotification {
        /**
         * Deeplink implements Serializable itself because Snackbar, which holds one, is serialized
         * along with it.
         */
        data class Deeplink(
            val title: String,
            val analyticsEvent: String,
            val deeplink: String,
        ) : Serializable
    }

    data class DynamicModal(val modal: DynamicModalParams.ModalPage) : PreOrderNotification

    data class BottomSheetModal(val modal: DynamicModalParams.ModalBottomSheet) : PreOrderNotification
}
