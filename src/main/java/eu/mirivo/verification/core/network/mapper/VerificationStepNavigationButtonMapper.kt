/*
 * Maps the backend's right navigation button, text or icon, to the domain button; both kinds get
 * the same fixed id and an action from the action mapper.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel
import javax.inject.Inject

class VerificationStepNavigationButtonMapper @Inject constructor(
    private val actionMapper: VerificationButtonActionMapper,
) {

    /**
     * Icon strings other than "info" and "chevron", misspellings included, give the close icon.
     */
    fun map(from: VerificationStepNetworkModel.NavigationButton): FlowStep.NavigationButton = when (from) {
        is VerificationStepNetworkModel.NavigationButton.Text -> FlowStep.NavigationButton.Text(
            id = NAVIGATION_BUTTON_ID,
            action = actionMapper.map(from.action),
            title = from.content.title,
        )
        is VerificationStepNetworkModel.NavigationButton.Icon -> FlowStep.NavigationButton.Icon(
            id = NAVIGATION_BUTTON_ID,
            action = actionMapper.map(from.action),
            iconType = when (from.content.iconType) {
                "info" -> FlowStep.NavigationButton.Icon.IconType.INFO
                "chevron" -> FlowStep.NavigationButton.Icon.IconType.CHEVRON
                else -> FlowStep.NavigationButton.Icon.IconType.CLOSE
            },
        )
    }

    private companion object {
        /**
         * Every step's right button gets this one id, so it names the slot, not a particular
         * button.
         */
        const val NAVIGATION_BUTTON_ID = "right_navigation_button"
    }
}
