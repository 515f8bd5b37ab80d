/*
 * Loads the user's communication consents on the IO dispatcher, maps the response to a
 * CommSettingsList and returns a Result, so failures reach callers as values.
 */
package eu.mirivo.client.consentscore.data.usecase

import eu.mirivo.client.consentscore.data.repository.CommSettingsRepository
import eu.mirivo.client.consentscore.network.domain.model.CommSettingsList
import eu.mirivo.client.consentscore.network.mapper.GetCommPreferencesResponseMapper
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetCommSettingsUseCase @Inject constructor(
    private val settingsNetworkRepository: CommSettingsRepository,
    private val responseMapper: GetCommPreferencesResponseMapper,
    private val dispatchersBundle: DispatchersBundle
) : SuspendingUseCase<Result<CommSettingsList>> {

    override suspend fun execute(): Result<CommSettingsList> = withContext(dispatchersBundle.io) {
        try {
            val response = settingsNetworkRepository.getUserConsents()
            return@withContext Result.success(responseMapper.map(response))
        } catch (e: TimeoutCancellationException) {
            return@withContext Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return@withContext Result.failure(e)
        }
    }
}
