/*
 * Declares how modules open a static modal by id. The caller passes string parameters, an
 * analytics screen, a loader type and an optional elevation flag, which defaults to off.
 */
package eu.mirivo.client.commondeps.ui.navigation

import eu.mirivo.client.analytics.AnalyticsScreen

/**
 * A centralized point to fragments/modules which shows static modal
 */
interface StaticModalScreenRouter {

    /**
     *  Opens the static modal [modalId] using the values from [modalParameters].
     */
    fun openStaticModal(
        modalId: String,
        modalParameters: Map<String, String>,
        analyticsScreen: AnalyticsScreen,
        loaderType: ModalLoaderType,
        isElevationEnabled: Boolean = false
    )

    /**
     * Selects which loader variant openStaticModal uses. There is a scheduled rides onboarding
     * variant and a general one.
     */
    enum class ModalLoaderType {
        SCHEDULED_RIDES_ONBOARDING,
        GENERAL
    }
}
