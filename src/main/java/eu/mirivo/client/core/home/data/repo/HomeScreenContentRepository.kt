/*
 * Keeps the latest home screen content in a behavior flow that observers, the refresh distance and
 * the next request all read. refresh builds a request from location, time zone, payment method,
 * calendar permission and font scale, maps the response and passes it to setHomeScreenContent.
 * That method keeps earlier updated sections wherever the new content marks a section as not
 * updated, then publishes the merged result.
 */
package eu.mirivo.client.core.home.data.repo

import android.content.Context
import eu.mirivo.client.core.data.network.model.FontSize
import eu.mirivo.client.core.home.di.HomeCoreComponentProvider
import eu.mirivo.client.core.home.domain.HomeScreenContent
import eu.mirivo.client.core.home.network.HomeScreenApi
import eu.mirivo.client.core.home.network.HomeScreenContentRequest
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.coroutines.flows.BehaviorFlow
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Repository for managing and providing access to the content of the home screen.
 * This includes fetching content based on user location, maintaining the current state,
 * and observing changes.
 *
 * @property boltApiCreator Used to create API instances for network requests.
 * @property context Context, used for accessing resources.
 */
class HomeScreenContentRepository @Inject constructor(
    private val boltApiCreator: BoltApiCreator,
    private val context: Context,
) : LogoutCleanable() {
    /**
     * Created on first use, so the API instance is only built once refresh is first called.
     */
    private val homeScreenApi: HomeScreenApi by lazy {
        boltApiCreator.createApiForService(HomeScreenApi::class.java)
    }

    /**
     * Resolved eagerly at construction, so the component provider must already be available when
     * the repository is created.
     */
    private val homeScreenContentMapper =
        HomeCoreComponentProvider.get().homeScreenContentMapper()

    /**
     * Null until content is first set, and null again after cleanup.
     */
    private val homeScreenContentFlow = BehaviorFlow<HomeScreenContent?>(null)

    override val tag: String
        get() = "HomeScreenContentRepository"

    /**
     * Refreshes the home screen content from the server based on the provided parameters.
     * Fetches new content, maps it, and updates the local state.
     *
     * @param location Optional user's current location.
     * @param calendarPermissionStatus Optional status of the calendar permission.
     * @param selectedPaymentMethod Optional selected payment method.
     */
    suspend fun refresh(
        location: LatLngModel?,
        calendarPermissionStatus: String?,
        selectedPaymentMethod: PaymentMethodV2?,
    ) {
        val response = homeScreenApi.fetchHomeScreenContent(
            HomeScreenContentRequest(
                pickupLocation = location?.let {
                    HomeScreenContentRequest.LatLngModel(
                        lat = it.lat,
                        lng = it.lng,
                    )
                },
                timeZone = TimeZone.getDefault().id,
                lastUpdatedTimeMs = homeScreenContentFlow.value?.updatedTimeMs,
                selectedPaymentMethodId = selectedPaymentMethod?.id,
                calendarPermissionStatus = calendarPermissionStatus,
                fontSize = FontSize(scale = context.resources.configuration.fontScale)
            )
        )
        // Goes through setHomeScreenContent rather than publishing directly, so sections that the
        // response reports as not updated are merged with the stored ones.
        setHomeScreenContent(homeScreenContentMapper.map(response))
    }

    /**
     * Updates the locally stored home screen content.
     * It merges with existing content, particularly for sections marked as "NotUpdated",
     * by attempting to link them back to previously "Updated" sections.
     *
     * @param homeScreenContent The new home screen content to store.
     */
    fun setHomeScreenContent(homeScreenContent: HomeScreenContent) {
        val currentHomeScreenContent = homeScreenContentFlow.value
        val exactHomeContent = homeScreenContent.copy(
            sections = homeScreenContent.sections.map {
                if (it is HomeScreenContent.Section.NotUpdated) {
                    // Looks up the stored section with the same id, and the first match wins if
                    // ids repeat. For example, a stored Updated section with id a and a new
                    // NotUpdated section a yield the stored Updated a in the new section's
                    // position.
                    currentHomeScreenContent?.sections?.firstOrNull { section -> section.id == it.id }
                        ?.let { section ->
                            if (section is HomeScreenContent.Section.Updated) {
                                return@map section
                            }
                    }
                }
                // Kept as is when nothing is stored, no id matches, or the match is not Updated,
                // so NotUpdated entries can still reach observers.
                return@map it
            }
        )
        homeScreenContentFlow.publish(exactHomeContent)
    }

    /**
     * Observes changes to the home screen content.
     *
     * @return A [Flow] that emits the current [HomeScreenContent] whenever it changes.
     *         The content can be null if it hasn't been fetched or has been cleared.
     */
    fun observeHomeScreenContent(): Flow<HomeScreenContent?> {
        return homeScreenContentFlow
    }

    override suspend fun clean() {
        // After this, refreshDistance returns the 300 m fallback and the next refresh sends no
        // eTag parameter.
        homeScreenContentFlow.publish(null)
    }

    /**
     * Provides the preferred location refresh distance in meters.
     * This value is sourced from the current home screen content if available,
     * otherwise it falls back to a default value.
     */
    val refreshDistance: Float
        get() = homeScreenContentFlow.value?.locationRefreshMeters ?: REFRESH_DISTANCE_FALLBACK_M

    private companion object {
        // this fallback value is used if home screen content was not yet fetched.
        const val REFRESH_DISTANCE_FALLBACK_M = 300f
    }
}
