/*
 * Fetches a crypto key for the current order: it reads the order handle from the order repository,
 * sends it in a request to the key repository, and wraps the outcome in a Result instead of
 * throwing.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.ridehailing.core.data.network.error.OrderHandleMissingException
import eu.mirivo.ridehailing.core.data.network.model.GetCryptoKeyRequest
import eu.mirivo.ridehailing.core.data.repo.GetCryptoKeyRepository
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.GetCryptoKeyEntity
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class GetCryptoKeyUseCase @Inject constructor(
    private val getCryptoKeyRepository: GetCryptoKeyRepository,
    private val orderRepository: OrderRepository
) : SuspendingUseCase<Result<GetCryptoKeyEntity>> {
    override suspend fun execute(): Result<GetCryptoKeyEntity> {
        // If there is no order, or the order has no handle, this returns a failure without calling
        // the key repository.
        val orderHandle = orderRepository.getOrder().orNull()?.orderHandle
            ?: return Result.failure(OrderHandleMissingException())
        return try {
            val generateCryptoKeyEntity = getCryptoKeyRepository.getCryptoKey(GetCryptoKeyRequest(orderHandle))
            Result.success(generateCryptoKeyEntity)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
