/*
 * Home screen data source: Flows expose suggestions, banners, screen content and invalidation
 * keys, and suspend refresh calls reload them from location, calendar permission status and
 * payment details.
 */
package eu.mirivo.client.core.home.data

import eu.mirivo.client.core.home.data.model.CustomSuggestion
import eu.mirivo.client.core.home.domain.HomeScreenContent
import eu.mirivo.client.inappcomm.domain.model.InAppMessage
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.ridehailing.core.domain.model.vehicles.InvalidationKeyState
import kotlinx.coroutines.flow.Flow

interface HomeDataRepository {

    fun observeCustomSuggestions(): Flow<List<CustomSuggestion>>

    fun observeBannersUpdateTrigger(): Flow<Unit>

    fun observeBanners(): Flow<List<InAppMessage.Banner>>

    /**
     * The content may be null, so collectors must handle the empty case.
     */
    fun observeHomeScreenContent(): Flow<HomeScreenContent?>

    fun observeInvalidationKey(): Flow<InvalidationKeyState>

    /**
     * paymentMethodType defaults to null, so callers may omit it, while refreshHomeScreenContent
     * needs a full PaymentMethodV2.
     */
    suspend fun refresh(
        location: LatLngModel,
        calendarPermissionStatus: String,
        paymentMethodType: String? = null,
    )
    suspend fun refreshHomeScreenContent(
        location: LatLngModel,
        calendarPermissionStatus: String,
        selectedPaymentMethod: PaymentMethodV2,
    )

    fun cleanCustomSuggestions()

    fun cleanBanners()

    fun triggerBannersUpdate()

    fun setHomeScreenContent(homeScreenContent: HomeScreenContent)

    /**
     * Mutable property beside observeInvalidationKey, so the current key can be read or set
     * directly.
     */
    var invalidationKey: InvalidationKeyState
}
