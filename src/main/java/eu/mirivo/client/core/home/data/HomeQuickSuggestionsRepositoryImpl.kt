/*
 * Fetches quick destination suggestions from the network, maps them and caches the last mapped
 * result in a StateFlow for observers. refreshQuickSuggestions both returns the mapped suggestions
 * and stores them, so the caller and the observers get the same object. The force-update flag is
 * separate state that only triggerForceUpdate and resetForceUpdate write.
 */
package eu.mirivo.client.core.home.data

import eu.mirivo.campaigns.core.domain.model.Campaign
import eu.mirivo.client.core.home.di.HomeCoreComponentProvider
import eu.mirivo.client.core.home.network.HomeDropoffSuggestionsRequest
import eu.mirivo.client.core.home.network.HomeScreenApi
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.ridehailing.core.data.network.model.preorder.CampaignCodeNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.PaymentMethodNetworkModel
import eu.mirivo.searchaddress.core.domain.model.QuickDestinationSuggestions
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's quick destination suggestions from the rider service's `homeScreen/dropoffSuggestions/get`, for
 * the location with the selected billing profile's payment method and the ride-hailing campaign; the last answer is
 * kept for the observers. The force-update flag is a plain flag that the home screen raises and resets.
 */
class HomeQuickSuggestionsRepositoryImpl(private val boltApiCreator: BoltApiCreator) : HomeQuickSuggestionsRepository {

    /**
     * Created on first use rather than when the repository is built.
     */
    private val homeScreenApi: HomeScreenApi by lazy { boltApiCreator.createApiForService(HomeScreenApi::class.java) }
    /**
     * Null until the first refresh completes. A failed request or mapping leaves the previous
     * value in place.
     */
    private val suggestions = MutableStateFlow<QuickDestinationSuggestions?>(null)
    /**
     * Raising the flag twice emits only once, because a StateFlow does not re-emit an equal value.
     */
    private val forceUpdate = MutableStateFlow(false)

    override fun observeQuickSuggestions(): Flow<QuickDestinationSuggestions?> = suggestions

    override fun observeForceUpdate(): Flow<Boolean> = forceUpdate

    override fun triggerForceUpdate() {
        forceUpdate.value = true
    }

    override fun resetForceUpdate() {
        forceUpdate.value = false
    }

    override suspend fun refreshQuickSuggestions(
        location: LatLngModel,
        rideHailingCampaign: Campaign?,
        paymentInformation: PaymentInformationV2?,
        count: Int,
        forceUpdate: Boolean,
    ): QuickDestinationSuggestions {
        // If paymentInformation is null or no billing profile is selected, the request carries
        // neither a payment method nor a billing profile id.
        val billingProfile = paymentInformation?.selectedBillingProfile
        // campaignCode is always sent, but only its rideHailing field can be set; scooters and
        // carsharing are always null. The timezone is the device's default id at call time, such
        // as "Europe/Berlin".
        val response = homeScreenApi.getHomeDropoffSuggestions(
            HomeDropoffSuggestionsRequest(
                lat = location.lat,
                lng = location.lng,
                homeScreenParams = HomeDropoffSuggestionsRequest.HomeScreenParamsNetworkModel(
                    paymentMethod = billingProfile?.selectedPaymentMethod?.let { PaymentMethodNetworkModel(type = it.type, id = it.legacyId) },
                    userBillingProfileId = billingProfile?.id,
                    campaignCode = CampaignCodeNetworkModel(rideHailing = rideHailingCampaign?.code, scooters = null, carsharing = null),
                    timezone = TimeZone.getDefault().id,
                ),
            )
        )
        // The mapper is looked up through HomeCoreComponentProvider on each call rather than
        // injected. count goes only to the mapper and never into the request. The cache is written
        // in also, after mapping succeeds, so a mapping exception leaves the cache unchanged.
        return HomeCoreComponentProvider.get().homeQuickSuggestionsMapper().map(response, location, count)
            .also { suggestions.value = it }
    }
}
