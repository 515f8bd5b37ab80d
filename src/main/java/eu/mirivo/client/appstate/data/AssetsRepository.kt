/*
 * Loads the user's app assets on the io dispatcher and keeps the last result in a shared cache.
 * ProfileAssetsFlow reads that cache and maps each response to UserOptionalAssets.
 * observeProfileAssets starts a fetch only while the cache is empty. On cleanup the running fetch
 * is cancelled and the cache is reset to null.
 */
package eu.mirivo.client.appstate.data

import eu.mirivo.client.appstate.data.network.AppStateApi
import eu.mirivo.client.appstate.data.network.mapper.AppAssetsMapper
import eu.mirivo.client.appstate.data.network.model.GetAppAssetsResponse
import eu.mirivo.client.appstate.domain.model.UserOptionalAssets
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The AssetsRepository responsible for getting app assets from the backend.
 * It uses a BehaviorFlow to store the last fetched data and allows observing it.
 * The updateAssets function updates job if it is not active already. If it is active, that means
 * no update job is needed, as one is already running.
 */
class AssetsRepository @Inject constructor(
    private val apiCreator: BoltApiCreator,
    internal val appAssetsMapper: AppAssetsMapper,
    private val dispatchersBundle: DispatchersBundle,
) : LogoutCleanable() {

    override val tag = "AssetsRepository"
    private val scope by lazy { BaseScope(tag) }
    private val assetsCache = BehaviorFlow<GetAppAssetsResponse?>(null)
    private val appStateApi by lazy { apiCreator.createApiForService(AppStateApi::class.java) }
    private val logger: Logger = Loggers.RideHailing.logger

    private var updateJob: Job? = null

    /**
     * Cancelling the scope makes a running fetch rethrow its cancellation, so it never publishes
     * after the cache is reset here.
     */
    override suspend fun clean() {
        updateJob = null
        scope.cancelChildren()
        assetsCache.publish(null)
    }

    fun updateAssets() {
        // A null or finished job lets a new fetch start, so two calls in a row send only one
        // request.
        if (updateJob?.isActive == true) {
            return // Already updating
        }
        updateJob = scope.launch(dispatchersBundle.io) {
            // Timeouts count as failures, any other cancellation is propagated
            val result: Result<GetAppAssetsResponse> = try {
                Result.success(appStateApi.getAppStateAssets())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Cleared before publishing because the job is still active at this point; without
            // this, a collector that calls updateAssets in reaction would be ignored.
            updateJob = null

            result.exceptionOrNull()?.let { logger.e(it) }
            // A failure publishes null, dropping any earlier response, so the next
            // observeProfileAssets call fetches again.
            assetsCache.publish(result.getOrNull())
        }
    }

    fun observeProfileAssets(): Flow<UserOptionalAssets> {
        if (assetsCache.value == null) {
            updateAssets()
        }

        return ProfileAssetsFlow(
            upstream = assetsCache,
            repository = this,
        )
    }
}
