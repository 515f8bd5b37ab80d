/*
 * Exposes quick destination suggestions as a nullable Flow, plus a force-update flag that can be
 * raised, reset and observed separately.
 */
package eu.mirivo.client.core.home.data

import eu.mirivo.campaigns.core.domain.model.Campaign
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.searchaddress.core.domain.model.QuickDestinationSuggestions
import kotlinx.coroutines.flow.Flow

interface HomeQuickSuggestionsRepository {

    fun observeQuickSuggestions(): Flow<QuickDestinationSuggestions?>

    fun observeForceUpdate(): Flow<Boolean>

    fun triggerForceUpdate()

    fun resetForceUpdate()

    /**
     * Suspends and returns the suggestions directly; campaign and payment info are nullable, while
     * count and forceUpdate are required.
     */
    suspend fun refreshQuickSuggestions(
        location: LatLngModel,
        rideHailingCampaign: Campaign?,
        paymentInformation: PaymentInformationV2?,
        count: Int,
        forceUpdate: Boolean,
    ): QuickDestinationSuggestions
}
