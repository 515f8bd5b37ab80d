/*
 * Lists what the logged-in component must get from its host, on top of the base
 * RibDependencyProvider set. This covers navigation, home and splash callbacks, the primary bottom
 * sheet and payment-method selection.
 */
package eu.mirivo.loggedin

import eu.mirivo.campaigns.core.CampaignNavigator
import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.core.home.HomeToLoggedInRibListener
import eu.mirivo.client.core.home.SplashLoggedInListener
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate
import eu.mirivo.client.payments.domain.helper.SelectPaymentMethodHelper

interface LoggedInDependencyProvider : RibDependencyProvider {

    fun campaignNavigator(): CampaignNavigator

    fun crossDomainNavigator(): HomeToLoggedInRibListener

    fun designPrimaryBottomSheetDelegate(): DesignPrimaryBottomSheetDelegate

    fun loggedInController(): LoggedInController

    fun splashLoggedInListener(): SplashLoggedInListener

    fun selectPaymentMethodHelper(): SelectPaymentMethodHelper
}
