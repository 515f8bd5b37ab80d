/*
 * Sends the AppsFlyer ID and the Firebase app instance ID to the analytics-profile endpoint of the
 * user service, doing all work on the IO dispatcher. The Firebase ID is fetched first and may end
 * up null, whereas a null AppsFlyer ID aborts the call with an exception.
 */
package eu.mirivo.client.analytics.services.interactor

import ee.peldevel.client.core.data.network.endpoints.UserApi

import eu.mirivo.client.analytics.services.firebase.FirebaseAppInstanceIdProvider
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.coroutines.dispatchers.DispatchersBundle

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

class SetAnalyticsProfileUseCase @Inject constructor(
    private val getAppsFlyerIdUseCase: GetAppsFlyerIdUseCase,
    private val firebaseAppInstanceIdProvider: FirebaseAppInstanceIdProvider,
    private val dispatchersBundle: DispatchersBundle,
    apiCreator: ApiCreator,
) : SuspendingUseCase<Unit> {

    /**
     * The API client is created on first use, so constructing the use case does not create it.
     */
    private val apiClient: UserApi by lazy { apiCreator.createApiForService(UserApi::class.java, "user") }

    override suspend fun execute() {
        withContext(dispatchersBundle.io) {
            // Timeouts and errors leave the Firebase ID empty, other cancellations propagate
            val firebaseInstanceId = try {
                Result.success(firebaseAppInstanceIdProvider.getAppInstanceId())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }.getOrNull()
            // This exception is not caught here, so it leaves execute and no request is sent.
            val appsFlyerId = getAppsFlyerIdUseCase.execute() ?: throw IllegalArgumentException("AppsFlyer ID is null")
            apiClient.setAnalyticsProfile(appsFlyerId, firebaseInstanceId)
        }
    }
}
