/*
 * Loads tour information for a city and tour id and returns it inside Result, so callers handle
 * failures without catching exceptions.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.ridehailing.core.data.api.OrderApiV2
import eu.mirivo.ridehailing.core.data.network.mapper.TourMapper
import eu.mirivo.ridehailing.core.data.network.model.TourRequest
import eu.mirivo.ridehailing.core.domain.model.Tour
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

class TourRepository @Inject constructor(
    private val mapper: TourMapper,
    boltApiCreator: BoltApiCreator
) {
    private val orderApi: OrderApiV2 by lazy {
        boltApiCreator.createApiForService(OrderApiV2::class.java)
    }

    suspend fun getTour(
        cityId: String,
        tourId: String
    ): Result<Tour> {
        // Catch order matters: TimeoutCancellationException is a subclass of
        // CancellationException, so it is caught first and becomes a failure. Any other
        // cancellation is rethrown so that coroutine cancellation still propagates, and remaining
        // exceptions become failures.
        return try {
            val response = orderApi.getTourInformation(
                TourRequest(
                    tourId,
                    cityId
                )
            )
            // Exceptions from the mapper are also caught and returned as a failure.
            Result.success(mapper.map(response))
        } catch (exception: TimeoutCancellationException) {
            Result.failure(exception)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
