/*
 * Pairs a bottom-sheet modal and its text with a ModalType, and each type carries a fixed string
 * modalId.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.DynamicModalParams

data class ActionRequired(
    val modalType: ModalType,
    val modal: DynamicModalParams.ModalBottomSheet,
    val text: String
) {
    enum class ModalType(val modalId: String) {
        PRICE_BIDDING_ONBOARDING("price_bidding_onboarding"),
        UNKNOWN("unknown")
    }
}
