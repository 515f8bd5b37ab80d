/*
 * Models onboarding content as a sealed set of bottom-sheet variants that share an id, so a when
 * over them can be exhaustive.
 */
package eu.mirivo.client.carsharing.domain.model.onboarding

import eu.mirivo.client.carsharing.domain.model.action.backend.OnboardingContentAction

sealed class OnboardingContent {

    abstract val id: String

    data class InfoBottomSheet(
        override val id: String,
        val bottomSheet: eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheet
    ) : OnboardingContent()

    data class ActionBottomSheet(
        override val id: String,
        val bottomSheet: eu.mirivo.client.carsharing.domain.model.actionbottomsheet.ActionBottomSheet<OnboardingContentAction>,
    ) : OnboardingContent()
}
