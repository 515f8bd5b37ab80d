/*
 * Single entry point for scheduled-ride network calls (create, cancel with reason, pickup-time
 * screen, flight suggestions, ETA) plus a locally stored counter of promo displays. Three Retrofit
 * APIs are created lazily on first use. The cancel API comes from ApiCreator with an explicit
 * service name, and the others come from BoltApiCreator through their annotations. The network
 * methods are suspend passthroughs that let exceptions propagate. The counter is read through a
 * coroutine on the IO dispatcher and updated through an RxJava Completable.
 */
package eu.mirivo.client.scheduledrides.core.data.network

import com.google.gson.JsonElement
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.ScheduledCreateRideResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.AddCancellationReasonRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GetFlightSuggestionRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GetScheduledRideEtaRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.response.FlightSuggestionResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.GetScheduledRideEtaResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.response.ScheduledRidePickupTimeScreenResponse
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.sharedprefs.PreferenceKey
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ScheduledRidesRepository @Inject constructor(
    private val apiCreator: ApiCreator,
    private val boltApiCreator: BoltApiCreator,
    private val dispatchersBundle: DispatchersBundle,
    coroutinesPreferenceFactory: CoroutinesPreferenceFactory,
) : NoOpLogoutCleanable() {

    /**
     * The deprecated constant is still the live preference key, so renaming it would reset every
     * stored count to the default.
     */
    private companion object {
        @Deprecated(message = "Deprecated")
        const val SCHEDULED_RIDE_PROMO_DISPLAY_COUNT = "schedule_ride_promo_display_count"
    }

    /**
     * Unlike the two APIs below, this one needs CancelScheduleRideApi.SERVICE passed explicitly
     * because it goes through ApiCreator.
     */
    private val cancelApi: CancelScheduleRideApi by lazy {
        apiCreator.createApiForService(CancelScheduleRideApi::class.java, CancelScheduleRideApi.SERVICE)
    }

    private val scheduledRidesV2Api: ScheduledRidesV2Api by lazy {
        boltApiCreator.createApiForService(ScheduledRidesV2Api::class.java)
    }

    private val scheduledRidesApi: ScheduledRidesApi by lazy {
        boltApiCreator.createApiForService(ScheduledRidesApi::class.java)
    }

    /**
     * Int preference with a default of 0, so a read before any write returns 0.
     */
    private val onboardingDisplayCountPref =
        coroutinesPreferenceFactory.createIntPreference(
            preferenceKey = PreferenceKey(
                key = SCHEDULED_RIDE_PROMO_DISPLAY_COUNT,
                defaultValue = 0
            )
        )

    suspend fun createOrder(createRideRequest: CreateRideRequest): ScheduledCreateRideResponse {
        return scheduledRidesApi.createScheduledRide(createRideRequest)
    }

    /**
     * The free-text comment travels next to the reason's type.
     */
    suspend fun addCancellationReason(orderHandle: OrderHandle, cancelRideReason: CancelRideReason, comment: String) {
        val request = AddCancellationReasonRequest(
            orderHandle = orderHandle,
            cancellationReason = AddCancellationReasonRequest.Reason(
                type = cancelRideReason.type,
                comment = comment
            )
        )
        return cancelApi.addCancellationReason(request)
    }

    suspend fun cancelOrder(
        confirmationPayload: JsonElement?,
        cancellationReason: CancelRideReason?,
        comment: String,
        orderHandle: OrderHandle
    ): CancelRideResponse {
        // When cancellationReason is null, the request carries no reason and the comment is
        // dropped. For example, a null reason with the comment "late" sends only the order handle
        // and payload.
        val reason = cancellationReason?.let { CancelRideRequest.Reason(type = it.type, comment = comment) }
        val request = CancelRideRequest(
            orderHandle = orderHandle,
            confirmationPayload = confirmationPayload,
            cancellationReason = reason
        )
        return cancelApi.cancelRide(request)
    }

    /**
     * The preference read is moved onto the IO dispatcher, so callers may invoke this from the
     * main thread.
     */
    suspend fun getOnboardingDisplayCount(): Int = withContext(dispatchersBundle.io) { onboardingDisplayCountPref.get() }

    suspend fun getTimePickerScreenData(request: ScheduledRidePickupTimeRequest): ScheduledRidePickupTimeScreenResponse {
        return scheduledRidesV2Api.getPickupTimeScreen(request)
    }

    suspend fun getFlightSuggestions(request: GetFlightSuggestionRequest): FlightSuggestionResponse {
        return scheduledRidesV2Api.getFlightSuggestions(request)
    }

    suspend fun getEta(request: GetScheduledRideEtaRequest): GetScheduledRideEtaResponse {
        return scheduledRidesV2Api.getEta(request)
    }

    /**
     * Applies op to the stored count and saves the result. For example, with a stored value of 2
     * and op = { it + 1 }, the stored value becomes 3. Nothing runs until the Completable is
     * subscribed, and no scheduler is set here, so the work runs on the subscriber's thread.
     */
    fun updateOnboardingDisplayCount(op: (Int) -> Int): Completable {
        return Completable.fromCallable {
            // The lock on the repository keeps concurrent calls of this method from interleaving
            // their read and write and losing an increment.
            synchronized(this) {
                val currentCount = onboardingDisplayCountPref.get()
                val newCount = op(currentCount)
                onboardingDisplayCountPref.set(newCount)
            }
        }
    }
}
