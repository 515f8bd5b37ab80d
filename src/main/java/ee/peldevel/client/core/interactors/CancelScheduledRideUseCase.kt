/*
 * Cancels a scheduled ride: the repository request runs in the caller's context, then the response
 * is mapped to a CancelRideEntity on the io dispatcher. Timeouts and other exceptions are turned
 * into errors by cancelRideErrorMapper, while plain coroutine cancellation passes through
 * untouched.
 */
package ee.peldevel.client.core.interactors

import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository
import eu.mirivo.client.scheduledrides.core.data.network.mapper.CancelRideErrorMapper
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideResponse
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.ridehailing.core.data.network.mapper.CancelRideResponseMapper
import eu.mirivo.ridehailing.core.domain.model.CancelRideEntity
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

class CancelScheduledRideUseCase @Inject constructor(
    private val scheduledRidesRepository: ScheduledRidesRepository,
    private val cancelRideErrorMapper: CancelRideErrorMapper,
    private val cancelRideResponseMapper: CancelRideResponseMapper,
    private val dispatchersBundle: DispatchersBundle,
) : BaseCancelRideUseCase {
    override suspend fun execute(args: BaseCancelRideUseCase.Args): CancelRideEntity {
        return try {
            val response: CancelRideResponse = scheduledRidesRepository
                .cancelOrder(args.confirmationPayload, args.cancellationReason, args.comment.orEmpty(), args.orderHandle)

            // A failure inside the mapping also lands in the catches below and is mapped like a
            // network error.
            withContext(dispatchersBundle.io) {
                cancelRideResponseMapper.map(response, false, null, null)
            }
        } catch (t: TimeoutCancellationException) {
            throw cancelRideErrorMapper.map(t, null)
        } catch (e: CancellationException) {
            throw e // Rethrow immediately to force coroutine cancellation
        } catch (throwable: Exception) {
            // Any other exception, from the request or the mapping, is converted before being
            // thrown.
            throw cancelRideErrorMapper.map(throwable, null)
        }
    }
}
