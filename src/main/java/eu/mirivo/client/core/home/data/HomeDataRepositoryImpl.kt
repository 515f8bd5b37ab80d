/*
 * Keeps the home screen's state in flows the screen observes. Banners, custom suggestions, the
 * banner-update trigger and the invalidation key are held here, while the screen content is passed
 * through to HomeScreenContentRepository. Setting the invalidation key updates both its getter and
 * observeInvalidationKey, and refresh reads it when building the overview request. refresh
 * replaces the banner list wholesale; the two clean methods reset their lists to empty. Nothing in
 * this class calls refresh on its own: triggerBannersUpdate only emits on the trigger flow.
 */
package eu.mirivo.client.core.home.data

import eu.mirivo.client.core.home.data.model.CustomSuggestion
import eu.mirivo.client.core.home.data.repo.HomeScreenContentRepository
import eu.mirivo.client.core.home.domain.HomeScreenContent
import eu.mirivo.client.inappcomm.data.network.mapper.InAppBannerParamsNetworkMapper
import eu.mirivo.client.inappcomm.domain.model.InAppMessage
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.ridehailing.core.data.api.MobilityApi
import eu.mirivo.ridehailing.core.data.network.model.preorder.GetOverviewDataModal
import eu.mirivo.ridehailing.core.data.network.model.preorder.GetOverviewDataRequest
import eu.mirivo.ridehailing.core.data.network.model.preorder.Modals
import eu.mirivo.ridehailing.core.domain.model.vehicles.InvalidationKeyState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's data. [refresh] asks the mobility service's `overViewData/get` for the banner modals at the
 * location (with the selected payment method type, the calendar permission and the current invalidation key) and
 * keeps its banners; the screen content is [HomeScreenContentRepository]'s. Custom suggestions are kept until
 * cleaned: the overview's suggestion images carry no fields to map them from yet.
 */
class HomeDataRepositoryImpl(
    private val boltApiCreator: BoltApiCreator,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val bannerParamsMapper: InAppBannerParamsNetworkMapper,
) : HomeDataRepository {

    /**
     * Created on first use, so constructing the repository builds no API instance; the first
     * refresh does.
     */
    private val mobilityApi: MobilityApi by lazy { boltApiCreator.createApiForService(MobilityApi::class.java) }
    /**
     * Within this class only cleanCustomSuggestions writes this flow, and it only ever writes an
     * empty list.
     */
    private val customSuggestions = MutableStateFlow<List<CustomSuggestion>>(emptyList())
    /**
     * New observers get the current banners at once. Assigning a list equal to the current one
     * emits nothing.
     */
    private val banners = MutableStateFlow<List<InAppMessage.Banner>>(emptyList())
    /**
     * A buffer of one that drops the oldest entry, so tryEmit never suspends or fails. Triggers
     * fired before a collector catches up merge into one. With no subscriber the emission is
     * simply lost, since nothing is replayed.
     */
    private val bannersUpdateTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Stays Unknown until a caller sets it. refresh sends a key only when the state is HasValue.
     */
    private val invalidationKeyFlow = MutableStateFlow<InvalidationKeyState>(InvalidationKeyState.Unknown)

    /**
     * Backed by invalidationKeyFlow, so setting it also notifies observeInvalidationKey
     * collectors, unless the new state equals the old one.
     */
    override var invalidationKey: InvalidationKeyState
        get() = invalidationKeyFlow.value
        set(value) {
            invalidationKeyFlow.value = value
        }

    override fun observeCustomSuggestions(): Flow<List<CustomSuggestion>> = customSuggestions

    override fun observeBannersUpdateTrigger(): Flow<Unit> = bannersUpdateTrigger

    override fun observeBanners(): Flow<List<InAppMessage.Banner>> = banners

    override fun observeHomeScreenContent(): Flow<HomeScreenContent?> = homeScreenContentRepository.observeHomeScreenContent()

    override fun observeInvalidationKey(): Flow<InvalidationKeyState> = invalidationKeyFlow

    /**
     * Asks only for the banner modal type. The call suspends, and if it throws, the exception
     * propagates and the banners keep their previous value, because they are assigned only after a
     * response arrives.
     */
    override suspend fun refresh(location: LatLngModel, calendarPermissionStatus: String, paymentMethodType: String?) {
        val response = mobilityApi.getOverviewData(
            GetOverviewDataRequest(
                modals = Modals(types = listOf(BANNER_MODAL_TYPE)),
                latitude = location.lat,
                longitude = location.lng,
                paymentMethodType = paymentMethodType,
                calendarPermissionStatus = calendarPermissionStatus,
                invalidationKey = (invalidationKey as? InvalidationKeyState.HasValue)?.invalidationKey,
            )
        )
        // A null modals list gives an empty banner list, and modals of other types are dropped.
        // For example, modals [banner, other, banner] give two Banner.Modal entries in server
        // order. The new list replaces the old one rather than merging with it.
        banners.value = response.modals.orEmpty().filterIsInstance<GetOverviewDataModal.Banner>().map {
            InAppMessage.Banner.Modal(
                modalPollEntryId = it.modalPollEntryId,
                id = it.id,
                campaignId = it.campaignId,
                modalAnalyticsId = it.modalAnalyticsId,
                params = bannerParamsMapper.map(it.params),
            )
        }
    }

    /**
     * Passes the whole selected payment method through, whereas refresh takes only a type string.
     */
    override suspend fun refreshHomeScreenContent(
        location: LatLngModel,
        calendarPermissionStatus: String,
        selectedPaymentMethod: PaymentMethodV2,
    ) {
        homeScreenContentRepository.refresh(location, calendarPermissionStatus, selectedPaymentMethod)
    }

    /**
     * Observers of customSuggestions get an empty list.
     */
    override fun cleanCustomSuggestions() {
        customSuggestions.value = emptyList()
    }

    /**
     * Only empties the list. The next refresh fills it again.
     */
    override fun cleanBanners() {
        banners.value = emptyList()
    }

    /**
     * Can be called from non-suspending code. See bannersUpdateTrigger for what happens to
     * repeated calls or calls with no observer.
     */
    override fun triggerBannersUpdate() {
        bannersUpdateTrigger.tryEmit(Unit)
    }

    /**
     * The content is stored in HomeScreenContentRepository, and observeHomeScreenContent reads it
     * from there.
     */
    override fun setHomeScreenContent(homeScreenContent: HomeScreenContent) {
        homeScreenContentRepository.setHomeScreenContent(homeScreenContent)
    }

    private companion object {
        /** The overview's modal type of the home screen banners (GetOverviewDataModal.Banner's discriminator). */
        const val BANNER_MODAL_TYPE = "banner"
    }
}
