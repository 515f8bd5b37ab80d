/*
 * Declares what the logged-in flow can be asked to do: story and campaign navigation from its
 * parent interfaces, plus modals, work-profile setup and app-rating prompts.
 */
package eu.mirivo.loggedin

import eu.mirivo.campaigns.core.CampaignNavigator
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter
import eu.mirivo.client.core.domain.model.DynamicModalParams

interface LoggedInController : StoryScreenRouter, CampaignNavigator {

    fun openStaticModal(modalId: String, params: Map<String, String>)

    fun showDynamicModal(dynamicModalParams: DynamicModalParams.ModalPage)
    fun onAddWorkProfileClick()

    fun openAppRatingIfNeeded()
}
