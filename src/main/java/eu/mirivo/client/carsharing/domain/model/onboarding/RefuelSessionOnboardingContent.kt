/*
 * Serializable onboarding content for refuel sessions, with an id and a nullable show count; its
 * only variant is an info bottom sheet.
 */
package eu.mirivo.client.carsharing.domain.model.onboarding

import java.io.Serializable

sealed class RefuelSessionOnboardingContent : Serializable {

    abstract val id: String
    abstract val maxShowCount: Int?

    data class InfoBottomSheet(
        override val id: String,
        override val maxShowCount: Int?,
        val bottomSheet: eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheet
    ) : RefuelSessionOnboardingContent()
}
